package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_import_pdf_progress (data binding; DialogImportPdfProgressBindingImpl fills it). */
public abstract class DialogImportPdfProgressBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View sureHint;

  @NonNull
  public final ProgressBar proExportPdf;

  @NonNull
  public final LinearLayout layoutImportIng;

  @NonNull
  public final LinearLayout layoutImportFail;

  @NonNull
  public final ImageView ivImportState;

  protected DialogImportPdfProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, View sureHint, ProgressBar proExportPdf, LinearLayout layoutImportIng, LinearLayout layoutImportFail, ImageView ivImportState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.sureHint = sureHint;
    this.proExportPdf = proExportPdf;
    this.layoutImportIng = layoutImportIng;
    this.layoutImportFail = layoutImportFail;
    this.ivImportState = ivImportState;
  }

  @NonNull
  public static DialogImportPdfProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportPdfProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImportPdfProgressBinding>inflateInternal(inflater, R.layout.dialog_import_pdf_progress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportPdfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportPdfProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImportPdfProgressBinding>inflateInternal(inflater, R.layout.dialog_import_pdf_progress, null, false, component);
  }

  public static DialogImportPdfProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportPdfProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImportPdfProgressBinding)bind(component, view, R.layout.dialog_import_pdf_progress);
  }
}
