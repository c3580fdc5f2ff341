package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of single_image_convert (data binding; SingleImageConvertBindingImpl fills it). */
public abstract class SingleImageConvertBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final RelativeLayout rlCompress;

  @NonNull
  public final RelativeLayout rlFormat;

  @NonNull
  public final RelativeLayout rlResize;

  @NonNull
  public final EditText etWidth;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final LayoutCloseTitleBinding layoutTitle;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final EditText etTargetSize;

  @Bindable
  protected Object mTitleText;

  @Bindable
  protected Object mFragment;

  protected SingleImageConvertBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvConfirm, RelativeLayout rlCompress, RelativeLayout rlFormat, RelativeLayout rlResize, EditText etWidth, EditText etHeight, TextView tvFormat, LayoutCloseTitleBinding layoutTitle, ImageView ivDelete, ImageView ivImage, TextView tvSize, ImageView ivAdd, EditText etTargetSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvConfirm = tvConfirm;
    this.rlCompress = rlCompress;
    this.rlFormat = rlFormat;
    this.rlResize = rlResize;
    this.etWidth = etWidth;
    this.etHeight = etHeight;
    this.tvFormat = tvFormat;
    this.layoutTitle = layoutTitle;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.tvSize = tvSize;
    this.ivAdd = ivAdd;
    this.etTargetSize = etTargetSize;
  }

  public abstract void setTitleText(@Nullable Object titleText);

  @Nullable
  public Object getTitleText() {
    return mTitleText;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static SingleImageConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SingleImageConvertBinding>inflateInternal(inflater, R.layout.fragment_single_image_convert, root, attachToRoot, component);
  }

  @NonNull
  public static SingleImageConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SingleImageConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<SingleImageConvertBinding>inflateInternal(inflater, R.layout.fragment_single_image_convert, null, false, component);
  }

  public static SingleImageConvertBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SingleImageConvertBinding bind(@NonNull View view, @Nullable Object component) {
    return (SingleImageConvertBinding)bind(component, view, R.layout.fragment_single_image_convert);
  }
}
