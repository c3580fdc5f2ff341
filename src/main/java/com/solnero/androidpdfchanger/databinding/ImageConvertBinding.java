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

/** Views and variables of fragment_image_convert (data binding; ImageConvertBindingImpl fills it). */
public abstract class ImageConvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TitleBarBinding titleBar;

  protected ImageConvertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, TextView tvFormat, TitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvFormat = tvFormat;
    this.titleBar = titleBar;
  }

  @NonNull
  public static ImageConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageConvertBinding>inflateInternal(inflater, R.layout.fragment_image_convert, root, attachToRoot, component);
  }

  @NonNull
  public static ImageConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageConvertBinding>inflateInternal(inflater, R.layout.fragment_image_convert, null, false, component);
  }

  public static ImageConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageConvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageConvertBinding)bind(component, view, R.layout.fragment_image_convert);
  }
}
