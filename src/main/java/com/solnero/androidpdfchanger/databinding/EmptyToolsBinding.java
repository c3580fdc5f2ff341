package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;
import com.youth.banner.Banner;

/** Views and variables of empty_tools (data binding; EmptyToolsBindingImpl fills it). */
public abstract class EmptyToolsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView ivCashier;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout layoutNull;

  @NonNull
  public final ImageView ivAddOrDel;

  @Bindable
  protected Object mData;

  protected EmptyToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, Banner banner, LinearLayout layoutSearch, ImageView ivCashier, TextView btnEdit, LinearLayout layoutNull, ImageView ivAddOrDel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.layoutSearch = layoutSearch;
    this.ivCashier = ivCashier;
    this.btnEdit = btnEdit;
    this.layoutNull = layoutNull;
    this.ivAddOrDel = ivAddOrDel;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static EmptyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EmptyToolsBinding>inflateInternal(inflater, R.layout.empty_tools, root, attachToRoot, component);
  }

  @NonNull
  public static EmptyToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EmptyToolsBinding>inflateInternal(inflater, R.layout.empty_tools, null, false, component);
  }

  public static EmptyToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EmptyToolsBinding)bind(component, view, R.layout.empty_tools);
  }
}
