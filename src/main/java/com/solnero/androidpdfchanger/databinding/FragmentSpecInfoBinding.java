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

/** Views and variables of fragment_spec_info (data binding; FragmentSpecInfoBindingImpl fills it). */
public abstract class FragmentSpecInfoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleBinding toolbar;

  @NonNull
  public final com.wenld.wenldbanner.Banner banner;

  @NonNull
  public final android.widget.TextView tvSpec;

  @NonNull
  public final android.widget.TextView tvPrintSize;

  @NonNull
  public final android.widget.TextView tvPxSize;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.view.View bgRed;

  @NonNull
  public final android.view.View bgBlue;

  @NonNull
  public final android.view.View bgWhite;

  @NonNull
  public final android.view.View bgRedGradual;

  @NonNull
  public final android.view.View bgBlueGradual;

  @NonNull
  public final android.view.View bgGrayGradual;

  @NonNull
  public final android.widget.TextView btnConfirm;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mSpecName;

  protected FragmentSpecInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBackTitleBinding toolbar, com.wenld.wenldbanner.Banner banner, android.widget.TextView tvSpec, android.widget.TextView tvPrintSize, android.widget.TextView tvPxSize, android.widget.TextView tvTip, android.view.View bgRed, android.view.View bgBlue, android.view.View bgWhite, android.view.View bgRedGradual, android.view.View bgBlueGradual, android.view.View bgGrayGradual, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.banner = banner;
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
    this.btnConfirm = btnConfirm;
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
