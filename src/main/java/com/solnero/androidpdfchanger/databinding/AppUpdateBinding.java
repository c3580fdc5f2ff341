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

/** Views and variables of app_update (data binding; AppUpdateBindingImpl fills it). */
public abstract class AppUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpdateNow;

  @NonNull
  public final TextView btnClose;

  protected AppUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUpdateNow, TextView btnClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdateNow = btnUpdateNow;
    this.btnClose = btnClose;
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AppUpdateBinding>inflateInternal(inflater, R.layout.app_update, root, attachToRoot, component);
  }

  @NonNull
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AppUpdateBinding>inflateInternal(inflater, R.layout.app_update, null, false, component);
  }

  public static AppUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    return (AppUpdateBinding)bind(component, view, R.layout.app_update);
  }
}
