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

/** Views and variables of ocr_toggle (data binding; OcrToggleBindingImpl fills it). */
public abstract class OcrToggleBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnOcr;

  @NonNull
  public final TextView btnInfo;

  @NonNull
  public final TextView btnFile;

  @NonNull
  public final View viewToggle;

  @NonNull
  public final View viewInfo;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final TextView tvScan;

  @NonNull
  public final View viewParent;

  protected OcrToggleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnOcr, TextView btnInfo, TextView btnFile, View viewToggle, View viewInfo, ImageView ivScan, TextView tvScan, View viewParent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOcr = btnOcr;
    this.btnInfo = btnInfo;
    this.btnFile = btnFile;
    this.viewToggle = viewToggle;
    this.viewInfo = viewInfo;
    this.ivScan = ivScan;
    this.tvScan = tvScan;
    this.viewParent = viewParent;
  }

  @NonNull
  public static OcrToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcrToggleBinding>inflateInternal(inflater, R.layout.ocr_toggle, root, attachToRoot, component);
  }

  @NonNull
  public static OcrToggleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OcrToggleBinding>inflateInternal(inflater, R.layout.ocr_toggle, null, false, component);
  }

  public static OcrToggleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrToggleBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcrToggleBinding)bind(component, view, R.layout.ocr_toggle);
  }
}
