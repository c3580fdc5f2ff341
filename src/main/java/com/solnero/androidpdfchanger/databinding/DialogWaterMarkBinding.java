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
import com.solnero.androidpdfchanger.ui.dialog.WaterMarkPresenter;

/** Views and variables of dialog_water_mark (data binding; DialogWaterMarkBindingImpl fills it). */
public abstract class DialogWaterMarkBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected WaterMarkPresenter mPresenter;

  protected DialogWaterMarkBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvClear, TextView tvEdit, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClear = tvClear;
    this.tvEdit = tvEdit;
    this.tvCancel = tvCancel;
  }

  public abstract void setPresenter(@Nullable WaterMarkPresenter presenter);

  @Nullable
  public WaterMarkPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DialogWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterMarkBinding>inflateInternal(inflater, R.layout.dialog_water_mark, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaterMarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterMarkBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterMarkBinding>inflateInternal(inflater, R.layout.dialog_water_mark, null, false, component);
  }

  public static DialogWaterMarkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterMarkBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterMarkBinding)bind(component, view, R.layout.dialog_water_mark);
  }
}
