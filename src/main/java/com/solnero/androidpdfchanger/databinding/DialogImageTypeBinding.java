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

/** Views and variables of dialog_image_type (data binding; DialogImageTypeBindingImpl fills it). */
public abstract class DialogImageTypeBinding extends ViewDataBinding {
  @NonNull
  public final com.zyyoona7.wheel.WheelView<Object> wheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogImageTypeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.zyyoona7.wheel.WheelView<Object> wheel, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheel = wheel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageTypeBinding>inflateInternal(inflater, R.layout.dialog_image_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImageTypeBinding>inflateInternal(inflater, R.layout.dialog_image_type, null, false, component);
  }

  public static DialogImageTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageTypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageTypeBinding)bind(component, view, R.layout.dialog_image_type);
  }
}
