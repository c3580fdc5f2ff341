package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_tbs (data binding; FragmentTbsBindingImpl fills it). */
public abstract class FragmentTbsBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPageIndex;

  protected FragmentTbsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPageIndex = tvPageIndex;
  }

  @NonNull
  public static FragmentTbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTbsBinding>inflateInternal(inflater, R.layout.fragment_tbs, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentTbsBinding>inflateInternal(inflater, R.layout.fragment_tbs, null, false, component);
  }

  public static FragmentTbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTbsBinding)bind(component, view, R.layout.fragment_tbs);
  }
}
