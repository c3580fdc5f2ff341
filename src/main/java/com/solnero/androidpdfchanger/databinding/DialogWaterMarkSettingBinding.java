package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_water_mark_setting (data binding; DialogWaterMarkSettingBindingImpl fills it). */
public abstract class DialogWaterMarkSettingBinding extends ViewDataBinding {
  @NonNull
  public final SeekBar sizeSeekBar;

  @NonNull
  public final ImageView ivBlack;

  @NonNull
  public final ImageView ivWhite;

  @NonNull
  public final ImageView ivBlue;

  @NonNull
  public final ImageView ivOrange;

  @NonNull
  public final ImageView ivRed;

  @NonNull
  public final SeekBar alphaSeekBar;

  @NonNull
  public final TextView tvText;

  @Bindable
  protected Object mListener;

  protected DialogWaterMarkSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, SeekBar sizeSeekBar, ImageView ivBlack, ImageView ivWhite, ImageView ivBlue, ImageView ivOrange, ImageView ivRed, SeekBar alphaSeekBar, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sizeSeekBar = sizeSeekBar;
    this.ivBlack = ivBlack;
    this.ivWhite = ivWhite;
    this.ivBlue = ivBlue;
    this.ivOrange = ivOrange;
    this.ivRed = ivRed;
    this.alphaSeekBar = alphaSeekBar;
    this.tvText = tvText;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  @NonNull
  public static DialogWaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterMarkSettingBinding>inflateInternal(inflater, R.layout.dialog_water_mark_setting, root, attachToRoot, component);
  }

  @NonNull
  public static DialogWaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogWaterMarkSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogWaterMarkSettingBinding>inflateInternal(inflater, R.layout.dialog_water_mark_setting, null, false, component);
  }

  public static DialogWaterMarkSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWaterMarkSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWaterMarkSettingBinding)bind(component, view, R.layout.dialog_water_mark_setting);
  }
}
