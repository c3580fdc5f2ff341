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

/** Views and variables of layout_custom_toggle_button (data binding; LayoutCustomToggleButtonBindingImpl fills it). */
public abstract class LayoutCustomToggleButtonBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final View viewBg;

  protected LayoutCustomToggleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnLeft, TextView btnRight, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.viewBg = viewBg;
  }

  @NonNull
  public static LayoutCustomToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomToggleButtonBinding>inflateInternal(inflater, R.layout.layout_custom_toggle_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCustomToggleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCustomToggleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LayoutCustomToggleButtonBinding>inflateInternal(inflater, R.layout.layout_custom_toggle_button, null, false, component);
  }

  public static LayoutCustomToggleButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCustomToggleButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutCustomToggleButtonBinding)bind(component, view, R.layout.layout_custom_toggle_button);
  }
}
