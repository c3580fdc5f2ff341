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

/** Views and variables of photo_set_item_scale (data binding; PhotoSetItemScaleBindingImpl fills it). */
public abstract class PhotoSetItemScaleBinding extends ViewDataBinding {
  @NonNull
  public final TextView tv;

  protected PhotoSetItemScaleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tv = tv;
  }

  @NonNull
  public static PhotoSetItemScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSetItemScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhotoSetItemScaleBinding>inflateInternal(inflater, R.layout.photo_set_item_scale, root, attachToRoot, component);
  }

  @NonNull
  public static PhotoSetItemScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhotoSetItemScaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PhotoSetItemScaleBinding>inflateInternal(inflater, R.layout.photo_set_item_scale, null, false, component);
  }

  public static PhotoSetItemScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhotoSetItemScaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhotoSetItemScaleBinding)bind(component, view, R.layout.photo_set_item_scale);
  }
}
