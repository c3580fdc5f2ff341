package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of home_tools_search (data binding; HomeToolsSearchBindingImpl fills it). */
public abstract class HomeToolsSearchBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutSearch;

  protected HomeToolsSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutSearch = layoutSearch;
  }

  @NonNull
  public static HomeToolsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeToolsSearchBinding>inflateInternal(inflater, R.layout.home_tools_search, root, attachToRoot, component);
  }

  @NonNull
  public static HomeToolsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeToolsSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<HomeToolsSearchBinding>inflateInternal(inflater, R.layout.home_tools_search, null, false, component);
  }

  public static HomeToolsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeToolsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (HomeToolsSearchBinding)bind(component, view, R.layout.home_tools_search);
  }
}
