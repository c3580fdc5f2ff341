package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pdf_add_water (data binding; PdfAddWaterBindingImpl fills it). */
public abstract class PdfAddWaterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleCorResult;

  @NonNull
  public final View addOrDelete;

  @NonNull
  public final View watermarkMask;

  @NonNull
  public final View watermarkAdd;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnRename;

  @NonNull
  public final ImageView iconAddOrDelete;

  @NonNull
  public final TextView tvAddOrDelete;

  @NonNull
  public final ImageView iconMask;

  @NonNull
  public final TextView tvMask;

  @Bindable
  protected Object mFragment;

  protected PdfAddWaterBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView txtTitleCorResult, View addOrDelete, View watermarkMask, View watermarkAdd, TextView btnBack, TextView btnRename, ImageView iconAddOrDelete, TextView tvAddOrDelete, ImageView iconMask, TextView tvMask) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtTitleCorResult = txtTitleCorResult;
    this.addOrDelete = addOrDelete;
    this.watermarkMask = watermarkMask;
    this.watermarkAdd = watermarkAdd;
    this.btnBack = btnBack;
    this.btnRename = btnRename;
    this.iconAddOrDelete = iconAddOrDelete;
    this.tvAddOrDelete = tvAddOrDelete;
    this.iconMask = iconMask;
    this.tvMask = tvMask;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static PdfAddWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfAddWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfAddWaterBinding>inflateInternal(inflater, R.layout.pdf_add_water, root, attachToRoot, component);
  }

  @NonNull
  public static PdfAddWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfAddWaterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfAddWaterBinding>inflateInternal(inflater, R.layout.pdf_add_water, null, false, component);
  }

  public static PdfAddWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfAddWaterBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfAddWaterBinding)bind(component, view, R.layout.pdf_add_water);
  }
}
