package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_correct_error (data binding; DialogCorrectErrorBindingImpl fills it). */
public abstract class DialogCorrectErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivExample;

  @NonNull
  public final ImageView ivClose;

  protected DialogCorrectErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivExample, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivExample = ivExample;
    this.ivClose = ivClose;
  }

  @NonNull
  public static DialogCorrectErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCorrectErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCorrectErrorBinding>inflateInternal(inflater, R.layout.dialog_correct_error, root, attachToRoot, component);
  }

  @NonNull
  public static DialogCorrectErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCorrectErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogCorrectErrorBinding>inflateInternal(inflater, R.layout.dialog_correct_error, null, false, component);
  }

  public static DialogCorrectErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCorrectErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCorrectErrorBinding)bind(component, view, R.layout.dialog_correct_error);
  }
}
