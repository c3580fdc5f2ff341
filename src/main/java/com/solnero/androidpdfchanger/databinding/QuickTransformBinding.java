package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of quick_transform (data binding; QuickTransformBindingImpl fills it). */
public abstract class QuickTransformBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  protected QuickTransformBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, TextView tvPercent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
  }

  @NonNull
  public static QuickTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickTransformBinding>inflateInternal(inflater, R.layout.quick_transform, root, attachToRoot, component);
  }

  @NonNull
  public static QuickTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickTransformBinding>inflateInternal(inflater, R.layout.quick_transform, null, false, component);
  }

  public static QuickTransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickTransformBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickTransformBinding)bind(component, view, R.layout.quick_transform);
  }
}
