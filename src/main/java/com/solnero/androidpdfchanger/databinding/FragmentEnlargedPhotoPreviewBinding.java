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

/** Views and variables of fragment_enlarged_photo_preview (data binding; FragmentEnlargedPhotoPreviewBindingImpl fills it). */
public abstract class FragmentEnlargedPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleBinding toolbar;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.TextView tvOriginPx;

  @NonNull
  public final android.widget.TextView tvScaledPx;

  @NonNull
  public final android.widget.TextView btnSave;

  @Bindable
  protected Object mListener;

  @Bindable
  protected Object mTitleText;

  protected FragmentEnlargedPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBackTitleBinding toolbar, android.widget.ImageView ivImage, android.widget.TextView tvOriginPx, android.widget.TextView tvScaledPx, android.widget.TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.ivImage = ivImage;
    this.tvOriginPx = tvOriginPx;
    this.tvScaledPx = tvScaledPx;
    this.btnSave = btnSave;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  public abstract void setTitleText(@Nullable Object titleText);

  @Nullable
  public Object getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static FragmentEnlargedPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnlargedPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnlargedPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_enlarged_photo_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnlargedPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnlargedPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentEnlargedPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_enlarged_photo_preview, null, false, component);
  }

  public static FragmentEnlargedPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnlargedPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEnlargedPhotoPreviewBinding)bind(component, view, R.layout.fragment_enlarged_photo_preview);
  }
}
