package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_pdf_image_preview_set_sign_item (data binding; FragmentPdfImagePreviewSetSignItemBindingImpl fills it). */
public abstract class FragmentPdfImagePreviewSetSignItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout viewParent;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView1;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView2;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView3;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView4;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView5;

  protected FragmentPdfImagePreviewSetSignItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout viewParent, android.widget.ImageView ivImage, com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView1, com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView2, com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView3, com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView4, com.solnero.androidpdfchanger.ui.view.sign.NewSignView signView5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewParent = viewParent;
    this.ivImage = ivImage;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.signView3 = signView3;
    this.signView4 = signView4;
    this.signView5 = signView5;
  }

  @NonNull
  public static FragmentPdfImagePreviewSetSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfImagePreviewSetSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfImagePreviewSetSignItemBinding>inflateInternal(inflater, R.layout.fragment_pdf_image_preview_set_sign_item, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfImagePreviewSetSignItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfImagePreviewSetSignItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfImagePreviewSetSignItemBinding>inflateInternal(inflater, R.layout.fragment_pdf_image_preview_set_sign_item, null, false, component);
  }

  public static FragmentPdfImagePreviewSetSignItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfImagePreviewSetSignItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfImagePreviewSetSignItemBinding)bind(component, view, R.layout.fragment_pdf_image_preview_set_sign_item);
  }
}
