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

/** Views and variables of file_label_item (data binding; FileLabelItemBindingImpl fills it). */
public abstract class FileLabelItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView labelName;

  protected FileLabelItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView labelName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelName = labelName;
  }

  @NonNull
  public static FileLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FileLabelItemBinding>inflateInternal(inflater, R.layout.file_label_item, root, attachToRoot, component);
  }

  @NonNull
  public static FileLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FileLabelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FileLabelItemBinding>inflateInternal(inflater, R.layout.file_label_item, null, false, component);
  }

  public static FileLabelItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FileLabelItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FileLabelItemBinding)bind(component, view, R.layout.file_label_item);
  }
}
