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

/** Views and variables of fragment_idphoto_print (data binding; IdPhotoPreviewBindingImpl fills it). */
public abstract class IdPhotoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final LayoutBackTitleBinding titleBar;

  @NonNull
  public final android.widget.ImageView idPhoto;

  @NonNull
  public final android.widget.TextView tvPrint;

  @NonNull
  public final android.widget.ImageView ivPrint;

  @NonNull
  public final android.widget.TextView btnHome;

  @NonNull
  public final android.widget.TextView btnPrint;

  @Bindable
  protected Object mSpecName;

  protected IdPhotoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutBackTitleBinding titleBar, android.widget.ImageView idPhoto, android.widget.TextView tvPrint, android.widget.ImageView ivPrint, android.widget.TextView btnHome, android.widget.TextView btnPrint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.idPhoto = idPhoto;
    this.tvPrint = tvPrint;
    this.ivPrint = ivPrint;
    this.btnHome = btnHome;
    this.btnPrint = btnPrint;
  }

  public abstract void setSpecName(@Nullable Object specName);

  @Nullable
  public Object getSpecName() {
    return mSpecName;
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
