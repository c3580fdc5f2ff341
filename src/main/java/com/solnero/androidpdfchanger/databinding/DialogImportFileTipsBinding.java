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

/** Views and variables of dialog_import_file_tips (data binding; DialogImportFileTipsBindingImpl fills it). */
public abstract class DialogImportFileTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnImportFile;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final LinearLayout layoutImportFile;

  @NonNull
  public final TextView btnImportOtherAppFileTips;

  protected DialogImportFileTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnClose, TextView btnImportFile, TextView btnIKnow, LinearLayout layoutImportFile, TextView btnImportOtherAppFileTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnImportFile = btnImportFile;
    this.btnIKnow = btnIKnow;
    this.layoutImportFile = layoutImportFile;
    this.btnImportOtherAppFileTips = btnImportOtherAppFileTips;
  }

  @NonNull
  public static DialogImportFileTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportFileTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogImportFileTipsBinding>inflateInternal(inflater, R.layout.dialog_import_file_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogImportFileTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogImportFileTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogImportFileTipsBinding>inflateInternal(inflater, R.layout.dialog_import_file_tips, null, false, component);
  }

  public static DialogImportFileTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogImportFileTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogImportFileTipsBinding)bind(component, view, R.layout.dialog_import_file_tips);
  }
}
