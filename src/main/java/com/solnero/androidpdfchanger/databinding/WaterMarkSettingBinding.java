package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of water_mark_setting (data binding; WaterMarkSettingBindingImpl fills it). */
public abstract class WaterMarkSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final SeekBar sizeSeekBar;

  protected WaterMarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText, SeekBar alphaSeekBar, SeekBar sizeSeekBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.alphaSeekBar = alphaSeekBar;
    this.sizeSeekBar = sizeSeekBar;
  }

  @NonNull
  public static WaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WaterMarkSettingBinding>inflateInternal(inflater, R.layout.water_mark_setting, root, attachToRoot, component);
  }

  @NonNull
  public static WaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<WaterMarkSettingBinding>inflateInternal(inflater, R.layout.water_mark_setting, null, false, component);
  }

  public static WaterMarkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WaterMarkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (WaterMarkSettingBinding)bind(component, view, R.layout.water_mark_setting);
  }
}
