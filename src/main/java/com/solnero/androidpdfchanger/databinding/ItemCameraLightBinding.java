package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of item_camera_light (data binding; ItemCameraLightBindingImpl fills it). */
public abstract class ItemCameraLightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLightMode;

  @NonNull
  public final ImageView ivLightIcon;

  @NonNull
  public final LinearLayout layoutCameraLight;

  protected ItemCameraLightBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvLightMode, ImageView ivLightIcon, LinearLayout layoutCameraLight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLightMode = tvLightMode;
    this.ivLightIcon = ivLightIcon;
    this.layoutCameraLight = layoutCameraLight;
  }

  @NonNull
  public static ItemCameraLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraLightBinding>inflateInternal(inflater, R.layout.item_camera_light, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraLightBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraLightBinding>inflateInternal(inflater, R.layout.item_camera_light, null, false, component);
  }

  public static ItemCameraLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCameraLightBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCameraLightBinding)bind(component, view, R.layout.item_camera_light);
  }
}
