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

/** Views and variables of alert (data binding; AlertBindingImpl fills it). */
public abstract class AlertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  protected AlertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlertBinding>inflateInternal(inflater, R.layout.alert_dialog1, root, attachToRoot, component);
  }

  @NonNull
  public static AlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AlertBinding>inflateInternal(inflater, R.layout.alert_dialog1, null, false, component);
  }

  public static AlertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AlertBinding bind(@NonNull View view, @Nullable Object component) {
    return (AlertBinding)bind(component, view, R.layout.alert_dialog1);
  }
}
