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

/** Views and variables of add_image (data binding; AddImageBindingImpl fills it). */
public abstract class AddImageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView btnCamera;

  @Bindable
  protected Object mOnClick;

  protected AddImageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnAlbum, TextView btnNext, ImageView imageCover, TextView tvNum, TextView btnCamera) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAlbum = btnAlbum;
    this.btnNext = btnNext;
    this.imageCover = imageCover;
    this.tvNum = tvNum;
    this.btnCamera = btnCamera;
  }

  public abstract void setOnClick(@Nullable Object onClick);

  @Nullable
  public Object getOnClick() {
    return mOnClick;
  }

  @NonNull
  public static AddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddImageBinding>inflateInternal(inflater, R.layout.add_image, root, attachToRoot, component);
  }

  @NonNull
  public static AddImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<AddImageBinding>inflateInternal(inflater, R.layout.add_image, null, false, component);
  }

  public static AddImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddImageBinding)bind(component, view, R.layout.add_image);
  }
}
