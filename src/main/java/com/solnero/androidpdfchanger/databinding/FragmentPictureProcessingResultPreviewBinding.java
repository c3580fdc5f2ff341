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

/** Views and variables of fragment_picture_processing_result_preview (data binding; FragmentPictureProcessingResultPreviewBindingImpl fills it). */
public abstract class FragmentPictureProcessingResultPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutTitleBackBinding titleBar;

  @NonNull
  public final android.widget.ImageView imageView;

  @NonNull
  public final android.widget.TextView save;

  @Bindable
  protected Object mFragment;

  @Bindable
  protected Object mTitle;

  protected FragmentPictureProcessingResultPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBackBinding titleBar, android.widget.ImageView imageView, android.widget.TextView save) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageView = imageView;
    this.save = save;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static FragmentPictureProcessingResultPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureProcessingResultPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureProcessingResultPreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_processing_result_preview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPictureProcessingResultPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPictureProcessingResultPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPictureProcessingResultPreviewBinding>inflateInternal(inflater, R.layout.fragment_picture_processing_result_preview, null, false, component);
  }

  public static FragmentPictureProcessingResultPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPictureProcessingResultPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPictureProcessingResultPreviewBinding)bind(component, view, R.layout.fragment_picture_processing_result_preview);
  }
}
