package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_pdf_new_item_1 (data binding; FragmentPdfNewItem1BindingImpl fills it). */
public abstract class FragmentPdfNewItem1Binding extends ViewDataBinding {
  protected FragmentPdfNewItem1Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPdfNewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfNewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfNewItem1Binding>inflateInternal(inflater, R.layout.fragment_pdf_new_item_1, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfNewItem1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfNewItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfNewItem1Binding>inflateInternal(inflater, R.layout.fragment_pdf_new_item_1, null, false, component);
  }

  public static FragmentPdfNewItem1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfNewItem1Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfNewItem1Binding)bind(component, view, R.layout.fragment_pdf_new_item_1);
  }
}
