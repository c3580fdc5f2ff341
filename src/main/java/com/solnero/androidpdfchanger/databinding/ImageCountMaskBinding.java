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

/** Views and variables of image_count_mask (data binding; ImageCountMaskBindingImpl fills it). */
public abstract class ImageCountMaskBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout fragmentContainer;

  @NonNull
  public final android.widget.RelativeLayout rrExam;

  @NonNull
  public final android.widget.ImageView ivThumb;

  @NonNull
  public final android.widget.ImageView ivExam;

  @NonNull
  public final android.widget.ImageView ivDelete;

  protected ImageCountMaskBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout fragmentContainer, android.widget.RelativeLayout rrExam, android.widget.ImageView ivThumb, android.widget.ImageView ivExam, android.widget.ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rrExam = rrExam;
    this.ivThumb = ivThumb;
    this.ivExam = ivExam;
    this.ivDelete = ivDelete;
  }

  @NonNull
  public static ImageCountMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCountMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCountMaskBinding>inflateInternal(inflater, R.layout.image_count_mask, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCountMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCountMaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageCountMaskBinding>inflateInternal(inflater, R.layout.image_count_mask, null, false, component);
  }

  public static ImageCountMaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCountMaskBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageCountMaskBinding)bind(component, view, R.layout.image_count_mask);
  }
}
