package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_picture_processing_home (data binding; PictureProcessingHomeBindingImpl fills it). */
public abstract class PictureProcessingHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnProcessing;

  @NonNull
  public final View compareView;

  @NonNull
  public final RelativeLayout rrLeft;

  @NonNull
  public final RelativeLayout rrRight;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final RelativeLayout rrLeftArrow;

  @NonNull
  public final RelativeLayout rrRightArrow;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @Bindable
  protected Object mTitle;

  protected PictureProcessingHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnProcessing, View compareView, RelativeLayout rrLeft, RelativeLayout rrRight, ImageView ivTip, TitleBarBinding titleBar, RelativeLayout rrLeftArrow, RelativeLayout rrRightArrow, ImageView leftImage, ImageView rightImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnProcessing = btnProcessing;
    this.compareView = compareView;
    this.rrLeft = rrLeft;
    this.rrRight = rrRight;
    this.ivTip = ivTip;
    this.titleBar = titleBar;
    this.rrLeftArrow = rrLeftArrow;
    this.rrRightArrow = rrRightArrow;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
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
