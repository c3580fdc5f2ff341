package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_decrypting (data binding; DecryptingBindingImpl fills it). */
public abstract class DecryptingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ImageView ivLoading;

  protected DecryptingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTips, ImageView ivLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTips = tvTips;
    this.ivLoading = ivLoading;
  }

  @NonNull
  public static DecryptingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecryptingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DecryptingBinding>inflateInternal(inflater, R.layout.dialog_decrypting, root, attachToRoot, component);
  }

  @NonNull
  public static DecryptingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DecryptingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DecryptingBinding>inflateInternal(inflater, R.layout.dialog_decrypting, null, false, component);
  }

  public static DecryptingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DecryptingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DecryptingBinding)bind(component, view, R.layout.dialog_decrypting);
  }
}
