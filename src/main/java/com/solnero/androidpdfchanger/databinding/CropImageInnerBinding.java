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

/** Views and variables of crop_image_inner (data binding; CropImageInnerBindingImpl fills it). */
public abstract class CropImageInnerBinding extends ViewDataBinding {
  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropView;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.OcrScanAnimView scan;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavCropOne;

  protected CropImageInnerBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropView, com.solnero.androidpdfchanger.ui.view.OcrScanAnimView scan, android.widget.TextView btnSave, com.airbnb.lottie.LottieAnimationView lavCropOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.scan = scan;
    this.btnSave = btnSave;
    this.lavCropOne = lavCropOne;
  }

  @NonNull
  public static CropImageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropImageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropImageInnerBinding>inflateInternal(inflater, R.layout.crop_image_inner, root, attachToRoot, component);
  }

  @NonNull
  public static CropImageInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropImageInnerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CropImageInnerBinding>inflateInternal(inflater, R.layout.crop_image_inner, null, false, component);
  }

  public static CropImageInnerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropImageInnerBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropImageInnerBinding)bind(component, view, R.layout.crop_image_inner);
  }
}
