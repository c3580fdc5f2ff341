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

/** Views and variables of fragment_quick_transform_result (data binding; FragmentQuickTransformResultBindingImpl fills it). */
public abstract class FragmentQuickTransformResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvSaveToAlbum;

  @NonNull
  public final TextView tvShareNow;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final TextView tvCadTips;

  @NonNull
  public final TextView tvFileName;

  @Bindable
  protected Object mHandler;

  protected FragmentQuickTransformResultBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvDesc, TextView tvSaveToAlbum, TextView tvShareNow, TextView tvShare, TextView tvCheck, TextView tvCadTips, TextView tvFileName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvDesc = tvDesc;
    this.tvSaveToAlbum = tvSaveToAlbum;
    this.tvShareNow = tvShareNow;
    this.tvShare = tvShare;
    this.tvCheck = tvCheck;
    this.tvCadTips = tvCadTips;
    this.tvFileName = tvFileName;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static FragmentQuickTransformResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTransformResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTransformResultBinding>inflateInternal(inflater, R.layout.fragment_quick_transform_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentQuickTransformResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuickTransformResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentQuickTransformResultBinding>inflateInternal(inflater, R.layout.fragment_quick_transform_result, null, false, component);
  }

  public static FragmentQuickTransformResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuickTransformResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentQuickTransformResultBinding)bind(component, view, R.layout.fragment_quick_transform_result);
  }
}
