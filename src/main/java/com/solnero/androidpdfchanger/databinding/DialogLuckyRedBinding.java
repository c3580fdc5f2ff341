package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_lucky_red (data binding; DialogLuckyRedBindingImpl fills it). */
public abstract class DialogLuckyRedBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvUseNow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView tvCloseLuckyRed;

  @NonNull
  public final CheckBox btnWx;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvTimeMs;

  @NonNull
  public final View relativelayoutBt;

  protected DialogLuckyRedBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatImageView tvUseNow, androidx.appcompat.widget.AppCompatImageView tvCloseLuckyRed, CheckBox btnWx, TextView tvTimeM, TextView tvTimeS, TextView tvTimeMs, View relativelayoutBt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvUseNow = tvUseNow;
    this.tvCloseLuckyRed = tvCloseLuckyRed;
    this.btnWx = btnWx;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTimeMs = tvTimeMs;
    this.relativelayoutBt = relativelayoutBt;
  }

  @NonNull
  public static DialogLuckyRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyRedBinding>inflateInternal(inflater, R.layout.dialog_lucky_red, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLuckyRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLuckyRedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogLuckyRedBinding>inflateInternal(inflater, R.layout.dialog_lucky_red, null, false, component);
  }

  public static DialogLuckyRedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLuckyRedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLuckyRedBinding)bind(component, view, R.layout.dialog_lucky_red);
  }
}
