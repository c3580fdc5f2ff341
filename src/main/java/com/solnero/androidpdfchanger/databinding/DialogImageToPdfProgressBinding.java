package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_image_to_pdf_progress (data binding; DialogImageToPdfProgressBindingImpl fills it). */
public abstract class DialogImageToPdfProgressBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar proExportPdf;

  protected DialogImageToPdfProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar proExportPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.proExportPdf = proExportPdf;
  }

  @NonNull
  public static DialogImageToPdfProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageToPdfProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImageToPdfProgressBinding>inflateInternal(inflater, R.layout.dialog_image_to_pdf_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImageToPdfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImageToPdfProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImageToPdfProgressBinding>inflateInternal(inflater, R.layout.dialog_image_to_pdf_progress, null, false, component);
  }

  public static DialogImageToPdfProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImageToPdfProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImageToPdfProgressBinding)bind(component, view, R.layout.dialog_image_to_pdf_progress);
  }
}
