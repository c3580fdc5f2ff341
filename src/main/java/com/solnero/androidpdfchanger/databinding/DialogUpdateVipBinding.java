package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_update_vip (data binding; DialogUpdateVipBindingImpl fills it). */
public abstract class DialogUpdateVipBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelUpdateVip;

  @NonNull
  public final LinearLayout lyLifelong;

  @NonNull
  public final LinearLayout lyYear;

  @NonNull
  public final TextView tvYearDesc3;

  @NonNull
  public final TextView tvLifelongDesc3;

  @NonNull
  public final TextView tvUpdateVipNow;

  @NonNull
  public final CheckBox btnWx;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout layoutUpdateYearOrLifelong;

  @NonNull
  public final LinearLayout lyLifelongYear;

  @NonNull
  public final ImageView ivCheckYear;

  @NonNull
  public final ImageView ivCheckLifelong;

  @NonNull
  public final TextView tvLifelongDesc3Year;

  protected DialogUpdateVipBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvCancelUpdateVip, LinearLayout lyLifelong, LinearLayout lyYear, TextView tvYearDesc3, TextView tvLifelongDesc3, TextView tvUpdateVipNow, CheckBox btnWx, TextView time, LinearLayout layoutUpdateYearOrLifelong, LinearLayout lyLifelongYear, ImageView ivCheckYear, ImageView ivCheckLifelong, TextView tvLifelongDesc3Year) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelUpdateVip = tvCancelUpdateVip;
    this.lyLifelong = lyLifelong;
    this.lyYear = lyYear;
    this.tvYearDesc3 = tvYearDesc3;
    this.tvLifelongDesc3 = tvLifelongDesc3;
    this.tvUpdateVipNow = tvUpdateVipNow;
    this.btnWx = btnWx;
    this.time = time;
    this.layoutUpdateYearOrLifelong = layoutUpdateYearOrLifelong;
    this.lyLifelongYear = lyLifelongYear;
    this.ivCheckYear = ivCheckYear;
    this.ivCheckLifelong = ivCheckLifelong;
    this.tvLifelongDesc3Year = tvLifelongDesc3Year;
  }

  @NonNull
  public static DialogUpdateVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateVipBinding>inflateInternal(inflater, R.layout.dialog_update_vip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogUpdateVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogUpdateVipBinding>inflateInternal(inflater, R.layout.dialog_update_vip, null, false, component);
  }

  public static DialogUpdateVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogUpdateVipBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogUpdateVipBinding)bind(component, view, R.layout.dialog_update_vip);
  }
}
