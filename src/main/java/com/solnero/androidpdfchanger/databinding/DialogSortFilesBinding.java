package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_sort_files (data binding; DialogSortFilesBindingImpl fills it). */
public abstract class DialogSortFilesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView sortFilesList;

  @NonNull
  public final View confirm;

  protected DialogSortFilesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView sortFilesList, View confirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sortFilesList = sortFilesList;
    this.confirm = confirm;
  }

  @NonNull
  public static DialogSortFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSortFilesBinding>inflateInternal(inflater, R.layout.dialog_sort_files, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSortFilesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSortFilesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogSortFilesBinding>inflateInternal(inflater, R.layout.dialog_sort_files, null, false, component);
  }

  public static DialogSortFilesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSortFilesBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSortFilesBinding)bind(component, view, R.layout.dialog_sort_files);
  }
}
