package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_ocr_result_continue (data binding; FragmentOcrResultContinueBindingImpl fills it). */
public abstract class FragmentOcrResultContinueBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout llContinue;

  protected FragmentOcrResultContinueBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imgVip, LinearLayout llContinue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgVip = imgVip;
    this.llContinue = llContinue;
  }

  @NonNull
  public static FragmentOcrResultContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrResultContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrResultContinueBinding>inflateInternal(inflater, R.layout.fragment_ocr_result_continue, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrResultContinueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrResultContinueBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrResultContinueBinding>inflateInternal(inflater, R.layout.fragment_ocr_result_continue, null, false, component);
  }

  public static FragmentOcrResultContinueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrResultContinueBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOcrResultContinueBinding)bind(component, view, R.layout.fragment_ocr_result_continue);
  }
}
