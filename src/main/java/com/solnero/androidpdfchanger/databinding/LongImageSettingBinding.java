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

/** Views and variables of long_image_setting (data binding; LongImageSettingBindingImpl fills it). */
public abstract class LongImageSettingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.CheckBox cbSelect1;

  @NonNull
  public final android.widget.CheckBox cbSelect10;

  @NonNull
  public final android.widget.CheckBox cbSelect20;

  @NonNull
  public final android.widget.LinearLayout layoutPage1;

  @NonNull
  public final android.widget.LinearLayout layoutPage10;

  @NonNull
  public final android.widget.LinearLayout layoutPage20;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnConfirm;

  protected LongImageSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.CheckBox cbSelect1, android.widget.CheckBox cbSelect10, android.widget.CheckBox cbSelect20, android.widget.LinearLayout layoutPage1, android.widget.LinearLayout layoutPage10, android.widget.LinearLayout layoutPage20, android.widget.TextView btnCancel, android.widget.TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect1 = cbSelect1;
    this.cbSelect10 = cbSelect10;
    this.cbSelect20 = cbSelect20;
    this.layoutPage1 = layoutPage1;
    this.layoutPage10 = layoutPage10;
    this.layoutPage20 = layoutPage20;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
  }

  @NonNull
  public static LongImageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LongImageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LongImageSettingBinding>inflateInternal(inflater, R.layout.long_image_setting, root, attachToRoot, component);
  }

  @NonNull
  public static LongImageSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LongImageSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LongImageSettingBinding>inflateInternal(inflater, R.layout.long_image_setting, null, false, component);
  }

  public static LongImageSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LongImageSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (LongImageSettingBinding)bind(component, view, R.layout.long_image_setting);
  }
}
