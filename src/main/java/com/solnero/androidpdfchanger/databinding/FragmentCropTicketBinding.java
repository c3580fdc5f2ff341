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

/** Views and variables of fragment_crop_ticket (data binding; FragmentCropTicketBindingImpl fills it). */
public abstract class FragmentCropTicketBinding extends ViewDataBinding {
  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropView;

  @NonNull
  public final android.widget.TextView txtCropMode;

  @NonNull
  public final android.widget.ImageView imgCropMode;

  @NonNull
  public final android.view.View clIdTicketCrop;

  @NonNull
  public final android.view.View btnReset;

  @NonNull
  public final android.view.View btnRotate;

  @NonNull
  public final android.view.View btnSwitch;

  @NonNull
  public final android.widget.TextView txtIdTicketCrop;

  @NonNull
  public final android.widget.ImageView imgIdTicketCrop;

  @NonNull
  public final android.view.View btnSave;

  protected FragmentCropTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, com.solnero.androidpdfchanger.ui.view.SmartCropImageView cropView, android.widget.TextView txtCropMode, android.widget.ImageView imgCropMode, android.view.View clIdTicketCrop, android.view.View btnReset, android.view.View btnRotate, android.view.View btnSwitch, android.widget.TextView txtIdTicketCrop, android.widget.ImageView imgIdTicketCrop, android.view.View btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cropView = cropView;
    this.txtCropMode = txtCropMode;
    this.imgCropMode = imgCropMode;
    this.clIdTicketCrop = clIdTicketCrop;
    this.btnReset = btnReset;
    this.btnRotate = btnRotate;
    this.btnSwitch = btnSwitch;
    this.txtIdTicketCrop = txtIdTicketCrop;
    this.imgIdTicketCrop = imgIdTicketCrop;
    this.btnSave = btnSave;
  }

  @NonNull
  public static FragmentCropTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropTicketBinding>inflateInternal(inflater, R.layout.fragment_crop_ticket, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropTicketBinding>inflateInternal(inflater, R.layout.fragment_crop_ticket, null, false, component);
  }

  public static FragmentCropTicketBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropTicketBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropTicketBinding)bind(component, view, R.layout.fragment_crop_ticket);
  }
}
