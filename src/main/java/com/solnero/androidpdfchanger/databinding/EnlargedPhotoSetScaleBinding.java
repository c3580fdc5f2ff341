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

/** Views and variables of enlarged_photo_set_scale (data binding; EnlargedPhotoSetScaleBindingImpl fills it). */
public abstract class EnlargedPhotoSetScaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView includeTitle;

  @NonNull
  public final TextView tvDone;

  protected EnlargedPhotoSetScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv, TextView includeTitle, TextView tvDone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
    this.includeTitle = includeTitle;
    this.tvDone = tvDone;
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
