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
import com.solnero.androidpdfchanger.ui.view.SmartCropImageView;

/** Views and variables of pdf_sign_crop (data binding; PdfSignCropBindingImpl fills it). */
public abstract class PdfSignCropBinding extends ViewDataBinding {
  @NonNull
  public final SmartCropImageView cropView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final ImageView ivBack;

  protected PdfSignCropBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartCropImageView cropView, TextView tvSave, ImageView ivBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.tvSave = tvSave;
    this.ivBack = ivBack;
  }

  @NonNull
  public static PdfSignCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfSignCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfSignCropBinding>inflateInternal(inflater, R.layout.pdf_sign_crop, root, attachToRoot, component);
  }

  @NonNull
  public static PdfSignCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfSignCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfSignCropBinding>inflateInternal(inflater, R.layout.pdf_sign_crop, null, false, component);
  }

  public static PdfSignCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfSignCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfSignCropBinding)bind(component, view, R.layout.pdf_sign_crop);
  }
}
