package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of home_tools_title (data binding; HomeToolsTitleBindingImpl fills it). */
public abstract class HomeToolsTitleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCashier;

  @NonNull
  public final TextView btnEdit;

  protected HomeToolsTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCashier, TextView btnEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCashier = ivCashier;
    this.btnEdit = btnEdit;
  }

  @NonNull
  public static HomeToolsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeToolsTitleBinding>inflateInternal(inflater, R.layout.home_tools_title, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolsTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeToolsTitleBinding>inflateInternal(inflater, R.layout.home_tools_title, null, false, component);
  }

  public static HomeToolsTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolsTitleBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeToolsTitleBinding)bind(component, view, R.layout.home_tools_title);
  }
}
