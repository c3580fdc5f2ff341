package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_qiyu (data binding; FragmentQiyuBindingImpl fills it). */
public abstract class FragmentQiyuBinding extends ViewDataBinding {
  @NonNull
  public final android.webkit.WebView helper;

  protected FragmentQiyuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.webkit.WebView helper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helper = helper;
  }

  @NonNull
  public static FragmentQiyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQiyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQiyuBinding>inflateInternal(inflater, R.layout.fragment_qiyu, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQiyuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQiyuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQiyuBinding>inflateInternal(inflater, R.layout.fragment_qiyu, null, false, component);
  }

  public static FragmentQiyuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQiyuBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQiyuBinding)bind(component, view, R.layout.fragment_qiyu);
  }
}
