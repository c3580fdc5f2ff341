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

/** Views and variables of input_pwd (data binding; InputPwdBindingImpl fills it). */
public abstract class InputPwdBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final android.widget.EditText etPwd;

  @NonNull
  public final TextView tvMsg;

  protected InputPwdBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, android.widget.EditText etPwd, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.etPwd = etPwd;
    this.tvMsg = tvMsg;
  }

  @NonNull
  public static InputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InputPwdBinding>inflateInternal(inflater, R.layout.input_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static InputPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InputPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<InputPwdBinding>inflateInternal(inflater, R.layout.input_pwd, null, false, component);
  }

  public static InputPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InputPwdBinding bind(@NonNull View view, @Nullable Object component) {
    return (InputPwdBinding)bind(component, view, R.layout.input_pwd);
  }
}
