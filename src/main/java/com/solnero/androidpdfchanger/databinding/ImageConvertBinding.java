package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_image_convert (data binding; ImageConvertBindingImpl fills it). */
public abstract class ImageConvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final SeekBar sbResize;

  @NonNull
  public final SeekBar sbQuality;

  @NonNull
  public final RadioGroup rbCompressMode;

  @NonNull
  public final RelativeLayout rlFormat;

  @NonNull
  public final LinearLayout llQuality;

  @NonNull
  public final LinearLayout llResize;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final TextView tvProgressResize;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object mListener;

  @Bindable
  protected Object mTitle;

  protected ImageConvertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnStart, TextView tvFormat, TitleBarBinding titleBar, SeekBar sbResize, SeekBar sbQuality, RadioGroup rbCompressMode, RelativeLayout rlFormat, LinearLayout llQuality, LinearLayout llResize, RadioButton rbCustom, TextView tvProgressResize, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.tvFormat = tvFormat;
    this.titleBar = titleBar;
    this.sbResize = sbResize;
    this.sbQuality = sbQuality;
    this.rbCompressMode = rbCompressMode;
    this.rlFormat = rlFormat;
    this.llQuality = llQuality;
    this.llResize = llResize;
    this.rbCustom = rbCustom;
    this.tvProgressResize = tvProgressResize;
    this.recyclerView = recyclerView;
  }

  public abstract void setListener(@Nullable Object listener);

  @Nullable
  public Object getListener() {
    return mListener;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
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
