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

/** Views and variables of rc_crop_image_inner (data binding; RCCropImageInnerBindingImpl fills it). */
public abstract class RCCropImageInnerBinding extends ViewDataBinding {
  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropImage;

  protected RCCropImageInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
  }

  @NonNull
  public static RCCropImageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RCCropImageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RCCropImageInnerBinding>inflateInternal(inflater, R.layout.rc_crop_image_inner, root, attachToRoot, component);
  }

  @NonNull
  public static RCCropImageInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RCCropImageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RCCropImageInnerBinding>inflateInternal(inflater, R.layout.rc_crop_image_inner, null, false, component);
  }

  public static RCCropImageInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RCCropImageInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (RCCropImageInnerBinding)bind(component, view, R.layout.rc_crop_image_inner);
  }
}
