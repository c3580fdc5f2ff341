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

/** Views and variables of fragment_image_count_preview (data binding; ImageCountPreviewBindingImpl fills it). */
public abstract class ImageCountPreviewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBack;

  @NonNull
  public final android.widget.TextView txtTitleOfficePreview;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.CustomToggleButton tabToggle;

  @NonNull
  public final android.widget.FrameLayout flLeft;

  @NonNull
  public final android.widget.FrameLayout flRight;

  @NonNull
  public final android.widget.TextView tvResult;

  @NonNull
  public final android.widget.ImageView ivImage;

  @NonNull
  public final android.widget.ImageView ivDisplay;

  @NonNull
  public final android.widget.TextView btnCopy;

  @NonNull
  public final android.widget.TextView btnSave;

  @NonNull
  public final android.widget.TextView btnShare;

  @NonNull
  public final android.widget.TextView btnEdit;

  @Bindable
  protected Object mOwner;

  protected ImageCountPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBack, android.widget.TextView txtTitleOfficePreview, com.solnero.androidpdfchanger.ui.view.CustomToggleButton tabToggle, android.widget.FrameLayout flLeft, android.widget.FrameLayout flRight, android.widget.TextView tvResult, android.widget.ImageView ivImage, android.widget.ImageView ivDisplay, android.widget.TextView btnCopy, android.widget.TextView btnSave, android.widget.TextView btnShare, android.widget.TextView btnEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.txtTitleOfficePreview = txtTitleOfficePreview;
    this.tabToggle = tabToggle;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.tvResult = tvResult;
    this.ivImage = ivImage;
    this.ivDisplay = ivDisplay;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.btnEdit = btnEdit;
  }

  public abstract void setOwner(@Nullable Object owner);

  @Nullable
  public Object getOwner() {
    return mOwner;
  }

  @NonNull
  public static ImageCountPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCountPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCountPreviewBinding>inflateInternal(inflater, R.layout.fragment_image_count_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCountPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCountPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageCountPreviewBinding>inflateInternal(inflater, R.layout.fragment_image_count_preview, null, false, component);
  }

  public static ImageCountPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCountPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageCountPreviewBinding)bind(component, view, R.layout.fragment_image_count_preview);
  }
}
