package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_rc_crop_tran (data binding; FragmentRcCropTranBindingImpl fills it). */
public abstract class FragmentRcCropTranBinding extends ViewDataBinding {
  @NonNull
  public final TextView srcLang;

  @NonNull
  public final TextView destLang;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView cropConfirm;

  @Bindable
  protected Object mCallback;

  protected FragmentRcCropTranBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView srcLang, TextView destLang, LinearLayout llTop, TextView cropConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srcLang = srcLang;
    this.destLang = destLang;
    this.llTop = llTop;
    this.cropConfirm = cropConfirm;
  }

  public abstract void setCallback(@Nullable Object callback);

  @Nullable
  public Object getCallback() {
    return mCallback;
  }

  @NonNull
  public static FragmentRcCropTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcCropTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcCropTranBinding>inflateInternal(inflater, R.layout.fragment_rc_crop_tran, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcCropTranBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcCropTranBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcCropTranBinding>inflateInternal(inflater, R.layout.fragment_rc_crop_tran, null, false, component);
  }

  public static FragmentRcCropTranBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcCropTranBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcCropTranBinding)bind(component, view, R.layout.fragment_rc_crop_tran);
  }
}
