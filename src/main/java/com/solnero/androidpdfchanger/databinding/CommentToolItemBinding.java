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

/** Views and variables of comment_tool_item (data binding; CommentToolItemBindingImpl fills it). */
public abstract class CommentToolItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddOrDel;

  @NonNull
  public final LinearLayout layoutNull;

  @Bindable
  protected Object mData;

  protected CommentToolItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivAddOrDel, LinearLayout layoutNull) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddOrDel = ivAddOrDel;
    this.layoutNull = layoutNull;
  }

  public abstract void setData(@Nullable Object data);

  @Nullable
  public Object getData() {
    return mData;
  }

  @NonNull
  public static CommentToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommentToolItemBinding>inflateInternal(inflater, R.layout.comment_tool_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommentToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentToolItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CommentToolItemBinding>inflateInternal(inflater, R.layout.comment_tool_item, null, false, component);
  }

  public static CommentToolItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentToolItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentToolItemBinding)bind(component, view, R.layout.comment_tool_item);
  }
}
