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

/** Views and variables of fragment_quick_img2_pdf (data binding; FragmentQuickImg2PdfBindingImpl fills it). */
public abstract class FragmentQuickImg2PdfBinding extends ViewDataBinding {
  @NonNull
  public final com.solnero.androidpdfchanger.pdfConverter.widget.CircleProgressView progressBar;

  @NonNull
  public final android.widget.TextView tvPercent;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView leftButton;

  @NonNull
  public final android.widget.TextView rightButton;

  protected FragmentQuickImg2PdfBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solnero.androidpdfchanger.pdfConverter.widget.CircleProgressView progressBar, android.widget.TextView tvPercent, android.widget.TextView tvTitle, android.widget.TextView leftButton, android.widget.TextView rightButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.tvPercent = tvPercent;
    this.tvTitle = tvTitle;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
  }

  @NonNull
  public static FragmentQuickImg2PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickImg2PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickImg2PdfBinding>inflateInternal(inflater, R.layout.fragment_quick_img2_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickImg2PdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickImg2PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickImg2PdfBinding>inflateInternal(inflater, R.layout.fragment_quick_img2_pdf, null, false, component);
  }

  public static FragmentQuickImg2PdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickImg2PdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickImg2PdfBinding)bind(component, view, R.layout.fragment_quick_img2_pdf);
  }
}
