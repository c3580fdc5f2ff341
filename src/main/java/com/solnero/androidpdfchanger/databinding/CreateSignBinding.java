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
import com.solnero.androidpdfchanger.ui.view.graffiti.GraffitiView;

/** Views and variables of create_sign (data binding; CreateSignBindingImpl fills it). */
public abstract class CreateSignBinding extends ViewDataBinding {
  @NonNull
  public final GraffitiView graffitiView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnUndo;

  @NonNull
  public final TextView btnRedo;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnColor;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView btnStroke;

  @NonNull
  public final TextView tvSave;

  @Bindable
  protected Object mFragment;

  protected CreateSignBinding(Object _bindingComponent, View _root, int _localFieldCount, GraffitiView graffitiView, TextView btnClose, TextView btnUndo, TextView btnRedo, TextView btnDelete, TextView btnColor, View anchorView, TextView btnStroke, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.graffitiView = graffitiView;
    this.btnClose = btnClose;
    this.btnUndo = btnUndo;
    this.btnRedo = btnRedo;
    this.btnDelete = btnDelete;
    this.btnColor = btnColor;
    this.anchorView = anchorView;
    this.btnStroke = btnStroke;
    this.tvSave = tvSave;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static CreateSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateSignBinding>inflateInternal(inflater, R.layout.create_sign, root, attachToRoot, component);
  }

  @NonNull
  public static CreateSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CreateSignBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CreateSignBinding>inflateInternal(inflater, R.layout.create_sign, null, false, component);
  }

  public static CreateSignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateSignBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateSignBinding)bind(component, view, R.layout.create_sign);
  }
}
