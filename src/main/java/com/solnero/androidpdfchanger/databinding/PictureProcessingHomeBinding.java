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

/** Views and variables of fragment_picture_processing_home (data binding; PictureProcessingHomeBindingImpl fills it). */
public abstract class PictureProcessingHomeBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleBinding titleBar;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.CompareView compareView;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.BorderImageView leftImage;

  @NonNull
  public final android.widget.ImageView rrLeft;

  @NonNull
  public final android.view.View rrLeftArrow;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.BorderImageView rightImage;

  @NonNull
  public final android.widget.ImageView rrRight;

  @NonNull
  public final android.view.View rrRightArrow;

  @NonNull
  public final android.widget.ImageView ivTip;

  @NonNull
  public final android.widget.TextView btnProcessing;

  @Bindable
  protected Object mTitle;

  protected PictureProcessingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBackTitleBinding titleBar, com.solnero.androidpdfchanger.ui.view.CompareView compareView, com.solnero.androidpdfchanger.ui.view.BorderImageView leftImage, android.widget.ImageView rrLeft, android.view.View rrLeftArrow, com.solnero.androidpdfchanger.ui.view.BorderImageView rightImage, android.widget.ImageView rrRight, android.view.View rrRightArrow, android.widget.ImageView ivTip, android.widget.TextView btnProcessing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.compareView = compareView;
    this.leftImage = leftImage;
    this.rrLeft = rrLeft;
    this.rrLeftArrow = rrLeftArrow;
    this.rightImage = rightImage;
    this.rrRight = rrRight;
    this.rrRightArrow = rrRightArrow;
    this.ivTip = ivTip;
    this.btnProcessing = btnProcessing;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  @NonNull
  public static PictureProcessingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureProcessingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PictureProcessingHomeBinding>inflateInternal(inflater, R.layout.fragment_picture_processing_home, root, attachToRoot, component);
  }

  @NonNull
  public static PictureProcessingHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PictureProcessingHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PictureProcessingHomeBinding>inflateInternal(inflater, R.layout.fragment_picture_processing_home, null, false, component);
  }

  public static PictureProcessingHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PictureProcessingHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (PictureProcessingHomeBinding)bind(component, view, R.layout.fragment_picture_processing_home);
  }
}
