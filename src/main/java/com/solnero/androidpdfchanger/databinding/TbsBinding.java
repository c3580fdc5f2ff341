package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of tbs (data binding; TbsBindingImpl fills it). */
public abstract class TbsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final View audioPlayer;

  @NonNull
  public final View videoPlayer;

  protected TbsBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flLeft, FrameLayout flRight, View audioPlayer, View videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.audioPlayer = audioPlayer;
    this.videoPlayer = videoPlayer;
  }

  @NonNull
  public static TbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TbsBinding>inflateInternal(inflater, R.layout.tbs, root, attachToRoot, component);
  }

  @NonNull
  public static TbsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TbsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TbsBinding>inflateInternal(inflater, R.layout.tbs, null, false, component);
  }

  public static TbsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TbsBinding bind(@NonNull View view, @Nullable Object component) {
    return (TbsBinding)bind(component, view, R.layout.tbs);
  }
}
