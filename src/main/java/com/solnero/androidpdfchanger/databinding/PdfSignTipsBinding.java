package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pdf_sign_tips (data binding; PdfSignTipsBindingImpl fills it). */
public abstract class PdfSignTipsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutPdfSignTips;

  @NonNull
  public final TextView btnUnderstood;

  protected PdfSignTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutPdfSignTips, TextView btnUnderstood) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPdfSignTips = layoutPdfSignTips;
    this.btnUnderstood = btnUnderstood;
  }

  @NonNull
  public static PdfSignTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfSignTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfSignTipsBinding>inflateInternal(inflater, R.layout.pdf_sign_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PdfSignTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfSignTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfSignTipsBinding>inflateInternal(inflater, R.layout.pdf_sign_tips, null, false, component);
  }

  public static PdfSignTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfSignTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfSignTipsBinding)bind(component, view, R.layout.pdf_sign_tips);
  }
}
