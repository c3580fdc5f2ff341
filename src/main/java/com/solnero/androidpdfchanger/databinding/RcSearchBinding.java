package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of rc_search (data binding; RcSearchBindingImpl fills it). */
public abstract class RcSearchBinding extends ViewDataBinding {
  @NonNull
  public final View backView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText etSearch;

  @Bindable
  protected Object mFragment;

  protected RcSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, View backView, RecyclerView recyclerView, EditText etSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backView = backView;
    this.recyclerView = recyclerView;
    this.etSearch = etSearch;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static RcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RcSearchBinding>inflateInternal(inflater, R.layout.rc_search, root, attachToRoot, component);
  }

  @NonNull
  public static RcSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RcSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<RcSearchBinding>inflateInternal(inflater, R.layout.rc_search, null, false, component);
  }

  public static RcSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RcSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (RcSearchBinding)bind(component, view, R.layout.rc_search);
  }
}
