package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of not_pay_tips (data binding; NotPayTipsBindingImpl fills it). */
public abstract class NotPayTipsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNotPayTxtA;

  @NonNull
  public final ImageView imgNotPayTxtB;

  @NonNull
  public final TextView tvTxtHei;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final CheckBox btnWx;

  protected NotPayTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgNotPayTxtA, ImageView imgNotPayTxtB, TextView tvTxtHei, TextView tvTxt1, TextView tvTxt2, TextView tvTxt3, TextView btnClose, TextView btnBuy, TextView tvH, TextView tvM, TextView tvS, TextView tvMs, CheckBox btnWx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNotPayTxtA = imgNotPayTxtA;
    this.imgNotPayTxtB = imgNotPayTxtB;
    this.tvTxtHei = tvTxtHei;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.btnClose = btnClose;
    this.btnBuy = btnBuy;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvMs = tvMs;
    this.btnWx = btnWx;
  }

  @NonNull
  public static NotPayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotPayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NotPayTipsBinding>inflateInternal(inflater, R.layout.not_pay_tips, root, attachToRoot, component);
  }

  @NonNull
  public static NotPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NotPayTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<NotPayTipsBinding>inflateInternal(inflater, R.layout.not_pay_tips, null, false, component);
  }

  public static NotPayTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NotPayTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (NotPayTipsBinding)bind(component, view, R.layout.not_pay_tips);
  }
}
