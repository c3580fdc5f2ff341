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

/** Views and variables of quick_pdf_file_group (data binding; QuickPdfFileGroupBindingImpl fills it). */
public abstract class QuickPdfFileGroupBinding extends ViewDataBinding {
  protected QuickPdfFileGroupBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfFileGroupBinding>inflateInternal(inflater, R.layout.quick_pdf_file_group, root, attachToRoot, component);
  }

  @NonNull
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfFileGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfFileGroupBinding>inflateInternal(inflater, R.layout.quick_pdf_file_group, null, false, component);
  }

  public static QuickPdfFileGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickPdfFileGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickPdfFileGroupBinding)bind(component, view, R.layout.quick_pdf_file_group);
  }
}
