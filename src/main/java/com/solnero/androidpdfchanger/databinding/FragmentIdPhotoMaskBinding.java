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

/** Views and variables of fragment_id_photo_mask (data binding; FragmentIdPhotoMaskBindingImpl fills it). */
public abstract class FragmentIdPhotoMaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivMask;

  @NonNull
  public final android.widget.ImageView ivWeddingMsk;

  @NonNull
  public final android.widget.FrameLayout menuContainer;

  protected FragmentIdPhotoMaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivMask, android.widget.ImageView ivWeddingMsk, android.widget.FrameLayout menuContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMask = ivMask;
    this.ivWeddingMsk = ivWeddingMsk;
    this.menuContainer = menuContainer;
  }

  @NonNull
  public static FragmentIdPhotoMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdPhotoMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdPhotoMaskBinding>inflateInternal(inflater, R.layout.fragment_id_photo_mask, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentIdPhotoMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentIdPhotoMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentIdPhotoMaskBinding>inflateInternal(inflater, R.layout.fragment_id_photo_mask, null, false, component);
  }

  public static FragmentIdPhotoMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentIdPhotoMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentIdPhotoMaskBinding)bind(component, view, R.layout.fragment_id_photo_mask);
  }
}
