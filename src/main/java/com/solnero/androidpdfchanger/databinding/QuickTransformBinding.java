package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of quick_transform (data binding; QuickTransformBindingImpl fills it). */
public abstract class QuickTransformBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ProgressBar progressBar;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvFileName;

  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.ImageView ivBefore;

  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.ImageView ivAfter;

  protected QuickTransformBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar progressBar, android.widget.TextView tvPercent, android.widget.TextView tvTitle, android.widget.TextView tvFileName, android.widget.TextView tvCancel, android.widget.ImageView ivBefore, android.widget.ImageView ivArrow, android.widget.ImageView ivAfter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.tvFileName = tvFileName;
    this.tvCancel = tvCancel;
    this.ivBefore = ivBefore;
    this.ivArrow = ivArrow;
    this.ivAfter = ivAfter;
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
