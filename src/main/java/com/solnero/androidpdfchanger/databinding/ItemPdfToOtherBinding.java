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

/** Views and variables of item_pdf_to_other (data binding; ItemPdfToOtherBindingImpl fills it). */
public abstract class ItemPdfToOtherBinding extends ViewDataBinding {
  @Bindable
  protected Object mMenu;

  protected ItemPdfToOtherBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setMenu(@Nullable Object menu);

  @Nullable
  public Object getMenu() {
    return mMenu;
  }

  @NonNull
  public static ItemPdfToOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfToOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfToOtherBinding>inflateInternal(inflater, R.layout.item_pdf_to_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPdfToOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPdfToOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemPdfToOtherBinding>inflateInternal(inflater, R.layout.item_pdf_to_other, null, false, component);
  }

  public static ItemPdfToOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPdfToOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPdfToOtherBinding)bind(component, view, R.layout.item_pdf_to_other);
  }
}
