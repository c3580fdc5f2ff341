package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views and variables of rc_multiple_image_preview (data binding; RcMultipleImagePreviewBindingImpl fills it). */
public abstract class RcMultipleImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvText;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView scanBtn;

  protected RcMultipleImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvText, ViewPager2 viewpager, ImageView imgVip, TextView btnEdit, TextView btnDelete, TextView btnShare, TextView scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.viewpager = viewpager;
    this.imgVip = imgVip;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.scanBtn = scanBtn;
  }

  @NonNull
  public static RcMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcMultipleImagePreviewBinding>inflateInternal(inflater, R.layout.rc_multiple_image_preview, root, attachToRoot, component);
  }

  @NonNull
  public static RcMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcMultipleImagePreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RcMultipleImagePreviewBinding>inflateInternal(inflater, R.layout.rc_multiple_image_preview, null, false, component);
  }

  public static RcMultipleImagePreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcMultipleImagePreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcMultipleImagePreviewBinding)bind(component, view, R.layout.rc_multiple_image_preview);
  }
}
