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

/** Views and variables of enlarged_photo_set_scale (data binding; EnlargedPhotoSetScaleBindingImpl fills it). */
public abstract class EnlargedPhotoSetScaleBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleCloseBinding includeTitle;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvPx;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvScale;

  @NonNull
  public final android.widget.TextView tvDone;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mTitle;

  protected EnlargedPhotoSetScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleCloseBinding includeTitle, android.widget.ImageView ivImage, android.widget.TextView tvPx, androidx.recyclerview.widget.RecyclerView rvScale, android.widget.TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.ivImage = ivImage;
    this.tvPx = tvPx;
    this.rvScale = rvScale;
    this.tvDone = tvDone;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static EnlargedPhotoSetScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnlargedPhotoSetScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EnlargedPhotoSetScaleBinding>inflateInternal(inflater, R.layout.enlarged_photo_set_scale, root, attachToRoot, component);
  }

  @NonNull
  public static EnlargedPhotoSetScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EnlargedPhotoSetScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EnlargedPhotoSetScaleBinding>inflateInternal(inflater, R.layout.enlarged_photo_set_scale, null, false, component);
  }

  public static EnlargedPhotoSetScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EnlargedPhotoSetScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (EnlargedPhotoSetScaleBinding)bind(component, view, R.layout.enlarged_photo_set_scale);
  }
}
