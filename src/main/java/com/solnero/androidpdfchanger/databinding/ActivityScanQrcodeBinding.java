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
import com.solnero.androidpdfchanger.R;

/** Views and variables of activity_scan_qrcode (data binding; ActivityScanQrcodeBindingImpl fills it). */
public abstract class ActivityScanQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnOpenOrCopy;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final androidx.camera.view.PreviewView previewView;

  @NonNull
  public final TextView rrBtn;

  protected ActivityScanQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFlashlight, TextView btnBack, TextView btnOpenOrCopy, TextView tvResult, androidx.camera.view.PreviewView previewView, TextView rrBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFlashlight = ivFlashlight;
    this.btnBack = btnBack;
    this.btnOpenOrCopy = btnOpenOrCopy;
    this.tvResult = tvResult;
    this.previewView = previewView;
    this.rrBtn = rrBtn;
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanQrcodeBinding>inflateInternal(inflater, R.layout.activity_scan_qrcode, null, false, component);
  }

  public static ActivityScanQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanQrcodeBinding)bind(component, view, R.layout.activity_scan_qrcode);
  }
}
