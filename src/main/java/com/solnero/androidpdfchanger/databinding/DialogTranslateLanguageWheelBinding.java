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
import com.solnero.androidpdfchanger.ui.view.WheelView;

/** Views and variables of dialog_translate_language_wheel (data binding; DialogTranslateLanguageWheelBindingImpl fills it). */
public abstract class DialogTranslateLanguageWheelBinding extends ViewDataBinding {
  @NonNull
  public final WheelView wheel;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  protected DialogTranslateLanguageWheelBinding(Object _bindingComponent, View _root, int _localFieldCount, WheelView wheel, TextView tvCancel, TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.wheel = wheel;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogTranslateLanguageWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTranslateLanguageWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTranslateLanguageWheelBinding>inflateInternal(inflater, R.layout.dialog_translate_language_wheel, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTranslateLanguageWheelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTranslateLanguageWheelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogTranslateLanguageWheelBinding>inflateInternal(inflater, R.layout.dialog_translate_language_wheel, null, false, component);
  }

  public static DialogTranslateLanguageWheelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTranslateLanguageWheelBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogTranslateLanguageWheelBinding)bind(component, view, R.layout.dialog_translate_language_wheel);
  }
}
