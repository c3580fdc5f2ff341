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

/** Views and variables of item_mine_other (data binding; ItemMineOtherBindingImpl fills it). */
public abstract class ItemMineOtherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tv;

  @NonNull
  public final View view;

  protected ItemMineOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView tv, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.tv = tv;
    this.view = view;
  }

  @NonNull
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, R.layout.item_mine_other, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemMineOtherBinding>inflateInternal(inflater, R.layout.item_mine_other, null, false, component);
  }

  public static ItemMineOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMineOtherBinding)bind(component, view, R.layout.item_mine_other);
  }
}
