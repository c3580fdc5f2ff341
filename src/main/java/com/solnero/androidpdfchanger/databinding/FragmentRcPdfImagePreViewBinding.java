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

/** Views and variables of fragment_rc_pdf_image_pre_view (data binding; FragmentRcPdfImagePreViewBindingImpl fills it). */
public abstract class FragmentRcPdfImagePreViewBinding extends ViewDataBinding {
  protected FragmentRcPdfImagePreViewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRcPdfImagePreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPdfImagePreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPdfImagePreViewBinding>inflateInternal(inflater, R.layout.fragment_rc_pdf_image_pre_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcPdfImagePreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcPdfImagePreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcPdfImagePreViewBinding>inflateInternal(inflater, R.layout.fragment_rc_pdf_image_pre_view, null, false, component);
  }

  public static FragmentRcPdfImagePreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcPdfImagePreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcPdfImagePreViewBinding)bind(component, view, R.layout.fragment_rc_pdf_image_pre_view);
  }
}
