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

/** Views and variables of fragment_make_id_photo (data binding; FragmentMakeIdPhotoBindingImpl fills it). */
public abstract class FragmentMakeIdPhotoBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleIvBackBinding titleBar;

  @NonNull
  public final android.widget.ImageView ivPhoto;

  @NonNull
  public final android.widget.TextView tvSpec;

  @NonNull
  public final android.widget.TextView tvPrintSize;

  @NonNull
  public final android.widget.TextView tvPxSize;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvColor;

  @NonNull
  public final android.widget.TextView btnNext;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mSpec;

  protected FragmentMakeIdPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleIvBackBinding titleBar, android.widget.ImageView ivPhoto, android.widget.TextView tvSpec, android.widget.TextView tvPrintSize, android.widget.TextView tvPxSize, androidx.recyclerview.widget.RecyclerView rvColor, android.widget.TextView btnNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.ivPhoto = ivPhoto;
    this.tvSpec = tvSpec;
    this.tvPrintSize = tvPrintSize;
    this.tvPxSize = tvPxSize;
    this.rvColor = rvColor;
    this.btnNext = btnNext;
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
  public static FragmentMakeIdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeIdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeIdPhotoBinding>inflateInternal(inflater, R.layout.fragment_make_id_photo, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMakeIdPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMakeIdPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMakeIdPhotoBinding>inflateInternal(inflater, R.layout.fragment_make_id_photo, null, false, component);
  }

  public static FragmentMakeIdPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMakeIdPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMakeIdPhotoBinding)bind(component, view, R.layout.fragment_make_id_photo);
  }
}
