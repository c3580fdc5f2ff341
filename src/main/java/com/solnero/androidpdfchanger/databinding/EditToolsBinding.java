package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of edit_tools (data binding; EditToolsBindingImpl fills it). */
public abstract class EditToolsBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView btnCancel;

  @NonNull
  public final android.widget.TextView btnSure;

  @NonNull
  public final ImageView ivAddOrDel;

  @NonNull
  public final LinearLayout layoutNull;

  @Bindable
  protected Object mData;

  protected EditToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddOrDel, LinearLayout layoutNull, androidx.recyclerview.widget.RecyclerView rv, android.widget.TextView btnCancel, android.widget.TextView btnSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.ivAddOrDel = ivAddOrDel;
    this.layoutNull = layoutNull;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static EditToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<EditToolsBinding>inflateInternal(inflater, R.layout.edit_tools, root, attachToRoot, component);
  }

  @NonNull
  public static EditToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<EditToolsBinding>inflateInternal(inflater, R.layout.edit_tools, null, false, component);
  }

  public static EditToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (EditToolsBinding)bind(component, view, R.layout.edit_tools);
  }
}
