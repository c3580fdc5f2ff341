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

/** Views and variables of rc_multiple_image_preview (data binding; RcMultipleImagePreviewBindingImpl fills it). */
public abstract class RcMultipleImagePreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  @NonNull
  public final android.widget.ImageView imgVip;

  @NonNull
  public final android.widget.TextView btnEdit;

  @NonNull
  public final android.widget.TextView btnDelete;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final android.widget.TextView scanBtn;

  @Bindable
  protected java.lang.Object mListener;

  protected RcMultipleImagePreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText, androidx.viewpager.widget.ViewPager viewpager, android.widget.ImageView imgVip, android.widget.TextView btnEdit, android.widget.TextView btnDelete, android.widget.TextView btnShare, android.widget.TextView scanBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
    this.viewpager = viewpager;
    this.imgVip = imgVip;
    this.btnEdit = btnEdit;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.scanBtn = scanBtn;
  }

  public abstract void setListener(@Nullable java.lang.Object listener);

  @Nullable
  public java.lang.Object getListener() {
    return mListener;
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
