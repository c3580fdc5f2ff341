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
  protected FragmentEnlargedPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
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
