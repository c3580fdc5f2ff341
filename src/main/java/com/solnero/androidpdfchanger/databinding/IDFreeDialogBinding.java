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

/** Views and variables of id_free_dialog (data binding; IDFreeDialogBindingImpl fills it). */
public abstract class IDFreeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView btnIdentify;

  protected IDFreeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvGiveUp, TextView btnIdentify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGiveUp = tvGiveUp;
    this.btnIdentify = btnIdentify;
  }

  @NonNull
  public static IDFreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IDFreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IDFreeDialogBinding>inflateInternal(inflater, R.layout.id_free_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static IDFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IDFreeDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IDFreeDialogBinding>inflateInternal(inflater, R.layout.id_free_dialog, null, false, component);
  }

  public static IDFreeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IDFreeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (IDFreeDialogBinding)bind(component, view, R.layout.id_free_dialog);
  }
}
