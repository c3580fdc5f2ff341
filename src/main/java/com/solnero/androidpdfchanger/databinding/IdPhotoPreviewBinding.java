package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_idphoto_print (data binding; IdPhotoPreviewBindingImpl fills it). */
public abstract class IdPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnPrint;

  protected IdPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvPrint, ImageView ivPrint, TitleBarBinding titleBar, TextView btnHome, TextView btnPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPrint = tvPrint;
    this.ivPrint = ivPrint;
    this.titleBar = titleBar;
    this.btnHome = btnHome;
    this.btnPrint = btnPrint;
  }

  @NonNull
  public static IdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IdPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_idphoto_print, root, attachToRoot, component);
  }

  @NonNull
  public static IdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<IdPhotoPreviewBinding>inflateInternal(inflater, R.layout.fragment_idphoto_print, null, false, component);
  }

  public static IdPhotoPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IdPhotoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (IdPhotoPreviewBinding)bind(component, view, R.layout.fragment_idphoto_print);
  }
}
