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
import com.solnero.androidpdfchanger.R;

/** Views and variables of file_import (data binding; FileImportBindingImpl fills it). */
public abstract class FileImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvImportFileName;

  protected FileImportBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvImportFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvImportFileName = tvImportFileName;
  }

  @NonNull
  public static FileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileImportBinding>inflateInternal(inflater, R.layout.file_import, root, attachToRoot, component);
  }

  @NonNull
  public static FileImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileImportBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileImportBinding>inflateInternal(inflater, R.layout.file_import, null, false, component);
  }

  public static FileImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileImportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileImportBinding)bind(component, view, R.layout.file_import);
  }
}
