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

/** Views and variables of fragment_spec_info (data binding; FragmentSpecInfoBindingImpl fills it). */
public abstract class FragmentSpecInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvPrintSize;

  @NonNull
  public final TextView tvPxSize;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View bgRed;

  @NonNull
  public final View bgBlue;

  @NonNull
  public final View bgWhite;

  @NonNull
  public final View bgRedGradual;

  @NonNull
  public final View bgBlueGradual;

  @NonNull
  public final View bgGrayGradual;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mSpecName;

  protected FragmentSpecInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSpec, TextView tvPrintSize, TextView tvPxSize, TextView tvTip, View bgRed, View bgBlue, View bgWhite, View bgRedGradual, View bgBlueGradual, View bgGrayGradual) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSpec = tvSpec;
    this.tvPrintSize = tvPrintSize;
    this.tvPxSize = tvPxSize;
    this.tvTip = tvTip;
    this.bgRed = bgRed;
    this.bgBlue = bgBlue;
    this.bgWhite = bgWhite;
    this.bgRedGradual = bgRedGradual;
    this.bgBlueGradual = bgBlueGradual;
    this.bgGrayGradual = bgGrayGradual;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  public abstract void setSpecName(@Nullable Object specName);

  @Nullable
  public Object getSpecName() {
    return mSpecName;
  }

  @NonNull
  public static FragmentSpecInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecInfoBinding>inflateInternal(inflater, R.layout.fragment_spec_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpecInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpecInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpecInfoBinding>inflateInternal(inflater, R.layout.fragment_spec_info, null, false, component);
  }

  public static FragmentSpecInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpecInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpecInfoBinding)bind(component, view, R.layout.fragment_spec_info);
  }
}
