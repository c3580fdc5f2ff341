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

/** Views and variables of crop_image (data binding; CropImageBindingImpl fills it). */
public abstract class CropImageBinding extends ViewDataBinding {
  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropView;

  @NonNull
  public final android.widget.TextView tipText;

  @NonNull
  public final android.widget.ImageView cropIcon;

  @NonNull
  public final android.view.View btnSave;

  protected CropImageBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropView, android.widget.TextView tipText, android.widget.ImageView cropIcon, android.view.View btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.tipText = tipText;
    this.cropIcon = cropIcon;
    this.btnSave = btnSave;
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropImageBinding>inflateInternal(inflater, R.layout.crop_image, root, attachToRoot, component);
  }

  @NonNull
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CropImageBinding>inflateInternal(inflater, R.layout.crop_image, null, false, component);
  }

  public static CropImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropImageBinding)bind(component, view, R.layout.crop_image);
  }
}
