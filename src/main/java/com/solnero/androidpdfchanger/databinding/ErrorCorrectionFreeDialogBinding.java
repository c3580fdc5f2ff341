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

/** Views and variables of error_correction_free_dialog (data binding; ErrorCorrectionFreeDialogBindingImpl fills it). */
public abstract class ErrorCorrectionFreeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView btnCorrection;

  protected ErrorCorrectionFreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGiveUp, TextView btnCorrection) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGiveUp = tvGiveUp;
    this.btnCorrection = btnCorrection;
  }

  @NonNull
  public static ErrorCorrectionFreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCorrectionFreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ErrorCorrectionFreeDialogBinding>inflateInternal(inflater, R.layout.error_correction_free_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ErrorCorrectionFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ErrorCorrectionFreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ErrorCorrectionFreeDialogBinding>inflateInternal(inflater, R.layout.error_correction_free_dialog, null, false, component);
  }

  public static ErrorCorrectionFreeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ErrorCorrectionFreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ErrorCorrectionFreeDialogBinding)bind(component, view, R.layout.error_correction_free_dialog);
  }
}
