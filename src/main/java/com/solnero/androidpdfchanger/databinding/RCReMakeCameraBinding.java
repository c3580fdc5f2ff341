package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of rc_re_make_camera (data binding; RCReMakeCameraBindingImpl fills it). */
public abstract class RCReMakeCameraBinding extends ViewDataBinding {
  @NonNull
  public final TextView pickButton;

  @NonNull
  public final TextView albumButton;

  @Bindable
  protected Object mHost;

  protected RCReMakeCameraBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView pickButton, TextView albumButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickButton = pickButton;
    this.albumButton = albumButton;
  }

  public abstract void setHost(@Nullable Object host);

  @Nullable
  public Object getHost() {
    return mHost;
  }

  @NonNull
  public static RCReMakeCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RCReMakeCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RCReMakeCameraBinding>inflateInternal(inflater, R.layout.rc_re_make_camera, root, attachToRoot, component);
  }

  @NonNull
  public static RCReMakeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RCReMakeCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RCReMakeCameraBinding>inflateInternal(inflater, R.layout.rc_re_make_camera, null, false, component);
  }

  public static RCReMakeCameraBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RCReMakeCameraBinding bind(@NonNull View view, @Nullable Object component) {
    return (RCReMakeCameraBinding)bind(component, view, R.layout.rc_re_make_camera);
  }
}
