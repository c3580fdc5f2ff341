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

/** Views and variables of item_color (data binding; ItemColorBindingImpl fills it). */
public abstract class ItemColorBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvColor;

  @NonNull
  public final ImageView ivColor;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RecyclerView rvColor;

  @NonNull
  public final TextView tvSpec;

  @NonNull
  public final TextView tvPrintSize;

  @NonNull
  public final TextView tvPxSize;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mSpec;

  protected ItemColorBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvColor, ImageView ivColor, ImageView ivPhoto, RecyclerView rvColor, TextView tvSpec, TextView tvPrintSize, TextView tvPxSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvColor = tvColor;
    this.ivColor = ivColor;
    this.ivPhoto = ivPhoto;
    this.rvColor = rvColor;
    this.tvSpec = tvSpec;
    this.tvPrintSize = tvPrintSize;
    this.tvPxSize = tvPxSize;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  public abstract void setSpec(@Nullable Object spec);

  @Nullable
  public Object getSpec() {
    return mSpec;
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, root, attachToRoot, component);
  }

  @NonNull
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemColorBinding>inflateInternal(inflater, R.layout.item_color, null, false, component);
  }

  public static ItemColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemColorBinding)bind(component, view, R.layout.item_color);
  }
}
