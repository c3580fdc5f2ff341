package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of item_sort_mode (data binding; ItemSortModeBindingImpl fills it). */
public abstract class ItemSortModeBinding extends ViewDataBinding {
  @NonNull
  public final TextView modeSortName;

  @NonNull
  public final CheckBox modeSortCb;

  protected ItemSortModeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView modeSortName, CheckBox modeSortCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.modeSortName = modeSortName;
    this.modeSortCb = modeSortCb;
  }

  @NonNull
  public static ItemSortModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSortModeBinding>inflateInternal(inflater, R.layout.item_sort_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSortModeBinding>inflateInternal(inflater, R.layout.item_sort_mode, null, false, component);
  }

  public static ItemSortModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSortModeBinding)bind(component, view, R.layout.item_sort_mode);
  }
}
