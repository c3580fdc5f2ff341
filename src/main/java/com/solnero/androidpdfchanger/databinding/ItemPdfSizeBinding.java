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

/** Views and variables of item_pdf_size (data binding; ItemPdfSizeBindingImpl fills it). */
public abstract class ItemPdfSizeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvAuto;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvSize;

  protected ItemPdfSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvAuto, android.widget.TextView tvTitle, android.widget.TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAuto = tvAuto;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ItemPdfSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfSizeBinding>inflateInternal(inflater, R.layout.item_pdf_size, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfSizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfSizeBinding>inflateInternal(inflater, R.layout.item_pdf_size, null, false, component);
  }

  public static ItemPdfSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfSizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdfSizeBinding)bind(component, view, R.layout.item_pdf_size);
  }
}
