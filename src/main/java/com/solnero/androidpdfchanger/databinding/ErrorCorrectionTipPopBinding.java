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

/** Views and variables of error_correction_tip_pop (data binding; ErrorCorrectionTipPopBindingImpl fills it). */
public abstract class ErrorCorrectionTipPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvExample;

  protected ErrorCorrectionTipPopBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvExample) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvExample = tvExample;
  }

  @NonNull
  public static ErrorCorrectionTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCorrectionTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorCorrectionTipPopBinding>inflateInternal(inflater, R.layout.error_correction_tip_pop, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorCorrectionTipPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCorrectionTipPopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ErrorCorrectionTipPopBinding>inflateInternal(inflater, R.layout.error_correction_tip_pop, null, false, component);
  }

  public static ErrorCorrectionTipPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorCorrectionTipPopBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorCorrectionTipPopBinding)bind(component, view, R.layout.error_correction_tip_pop);
  }
}
