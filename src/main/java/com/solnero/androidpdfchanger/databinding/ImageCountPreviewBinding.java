package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton;

/** Views and variables of image_count_preview (data binding; ImageCountPreviewBindingImpl fills it). */
public abstract class ImageCountPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleOfficePreview;

  @NonNull
  public final CustomToggleButton tabToggle;

  @NonNull
  public final FrameLayout flLeft;

  @NonNull
  public final FrameLayout flRight;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivDisplay;

  @Bindable
  protected Object mOwner;

  protected ImageCountPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitleOfficePreview, CustomToggleButton tabToggle, FrameLayout flLeft, FrameLayout flRight, TextView btnCopy, TextView btnSave, TextView btnBack, TextView tvResult, TextView btnShare, TextView btnEdit, ImageView ivImage, ImageView ivDisplay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleOfficePreview = txtTitleOfficePreview;
    this.tabToggle = tabToggle;
    this.flLeft = flLeft;
    this.flRight = flRight;
    this.btnCopy = btnCopy;
    this.btnSave = btnSave;
    this.btnBack = btnBack;
    this.tvResult = tvResult;
    this.btnShare = btnShare;
    this.btnEdit = btnEdit;
    this.ivImage = ivImage;
    this.ivDisplay = ivDisplay;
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
    return ViewDataBinding.<ImageCountPreviewBinding>inflateInternal(inflater, R.layout.image_count_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ImageCountPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageCountPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ImageCountPreviewBinding>inflateInternal(inflater, R.layout.image_count_preview, null, false, component);
  }

  public static ImageCountPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCountPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageCountPreviewBinding)bind(component, view, R.layout.image_count_preview);
  }
}
