package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_quick_pdf_transform (data binding; FragmentQuickPdfTransformBindingImpl fills it). */
public abstract class FragmentQuickPdfTransformBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvConversion;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView btnBackPdf;

  protected FragmentQuickPdfTransformBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvFileName, TextView tvConversion, ProgressBar progressBar, TextView tvPercent, TextView tvCancel, TextView btnBackPdf) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvFileName = tvFileName;
    this.tvConversion = tvConversion;
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
    this.tvCancel = tvCancel;
    this.btnBackPdf = btnBackPdf;
  }

  @NonNull
  public static FragmentQuickPdfTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickPdfTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickPdfTransformBinding>inflateInternal(inflater, R.layout.fragment_quick_pdf_transform, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickPdfTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickPdfTransformBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickPdfTransformBinding>inflateInternal(inflater, R.layout.fragment_quick_pdf_transform, null, false, component);
  }

  public static FragmentQuickPdfTransformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickPdfTransformBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickPdfTransformBinding)bind(component, view, R.layout.fragment_quick_pdf_transform);
  }
}
