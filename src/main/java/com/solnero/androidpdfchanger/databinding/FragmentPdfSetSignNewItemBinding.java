package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_pdf_set_sign_new_item (data binding; FragmentPdfSetSignNewItemBindingImpl fills it). */
public abstract class FragmentPdfSetSignNewItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView signView;

  @NonNull
  public final android.widget.ImageView ivDelete;

  protected FragmentPdfSetSignNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView signView, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signView = signView;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static FragmentPdfSetSignNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfSetSignNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfSetSignNewItemBinding>inflateInternal(inflater, R.layout.fragment_pdf_set_sign_new_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfSetSignNewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfSetSignNewItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfSetSignNewItemBinding>inflateInternal(inflater, R.layout.fragment_pdf_set_sign_new_item, null, false, component);
  }

  public static FragmentPdfSetSignNewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfSetSignNewItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfSetSignNewItemBinding)bind(component, view, R.layout.fragment_pdf_set_sign_new_item);
  }
}
