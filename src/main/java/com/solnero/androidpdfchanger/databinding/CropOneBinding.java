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

/** Views and variables of fragment_crop_one (data binding; CropOneBindingImpl fills it). */
public abstract class CropOneBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final android.widget.LinearLayout llLang;

  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lavCropOne;

  @NonNull
  public final android.widget.LinearLayout llTop;

  @NonNull
  public final android.widget.FrameLayout container;

  @Bindable
  protected java.lang.Object mClick;

  protected CropOneBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView title, android.widget.LinearLayout llLang, android.widget.TextView btnBack, com.airbnb.lottie.LottieAnimationView lavCropOne, android.widget.LinearLayout llTop, android.widget.FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.llLang = llLang;
    this.btnBack = btnBack;
    this.lavCropOne = lavCropOne;
    this.llTop = llTop;
    this.container = container;
  }

  public abstract void setClick(@Nullable java.lang.Object click);

  @Nullable
  public java.lang.Object getClick() {
    return mClick;
  }

  @NonNull
  public static CropOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropOneBinding>inflateInternal(inflater, R.layout.fragment_crop_one, root, attachToRoot, component);
  }

  @NonNull
  public static CropOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropOneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CropOneBinding>inflateInternal(inflater, R.layout.fragment_crop_one, null, false, component);
  }

  public static CropOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropOneBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropOneBinding)bind(component, view, R.layout.fragment_crop_one);
  }
}
