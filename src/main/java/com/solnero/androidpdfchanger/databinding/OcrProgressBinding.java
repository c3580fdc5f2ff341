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

/** Views and variables of ocr_progress (data binding; OcrProgressBindingImpl fills it). */
public abstract class OcrProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final ProgressBar proExportPdf;

  protected OcrProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnCancel, ProgressBar proExportPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.proExportPdf = proExportPdf;
  }

  @NonNull
  public static OcrProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<OcrProgressBinding>inflateInternal(inflater, R.layout.ocr_progress, root, attachToRoot, component);
  }

  @NonNull
  public static OcrProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OcrProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<OcrProgressBinding>inflateInternal(inflater, R.layout.ocr_progress, null, false, component);
  }

  public static OcrProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcrProgressBinding)bind(component, view, R.layout.ocr_progress);
  }
}
