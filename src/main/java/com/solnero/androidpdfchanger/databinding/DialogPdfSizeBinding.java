package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_pdf_size (data binding; DialogPdfSizeBindingImpl fills it). */
public abstract class DialogPdfSizeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final RecyclerView pdfSizeRecycle;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSize;

  protected DialogPdfSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitleName, RecyclerView pdfSizeRecycle, TextView cancelButton, TextView confirmButton, TextView tvAuto, TextView tvTitle, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitleName = tvTitleName;
    this.pdfSizeRecycle = pdfSizeRecycle;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tvAuto = tvAuto;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
  }

  @NonNull
  public static DialogPdfSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfSizeBinding>inflateInternal(inflater, R.layout.dialog_pdf_size, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfSizeBinding>inflateInternal(inflater, R.layout.dialog_pdf_size, null, false, component);
  }

  public static DialogPdfSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPdfSizeBinding)bind(component, view, R.layout.dialog_pdf_size);
  }
}
