package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_search_tools (data binding; FragmentSearchToolsBindingImpl fills it). */
public abstract class FragmentSearchToolsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView tvSearchItem;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutSearchItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoFile;

  @Bindable
  protected Object mPresenter;

  protected FragmentSearchToolsBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etSearch, TextView tvSearchItem, ImageView ivIcon, LinearLayout layoutSearchItem, RecyclerView recyclerView, ImageView ivBack, LinearLayout llNoFile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.tvSearchItem = tvSearchItem;
    this.ivIcon = ivIcon;
    this.layoutSearchItem = layoutSearchItem;
    this.recyclerView = recyclerView;
    this.ivBack = ivBack;
    this.llNoFile = llNoFile;
  }

  public abstract void setPresenter(@Nullable Object presenter);

  @Nullable
  public Object getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static FragmentSearchToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchToolsBinding>inflateInternal(inflater, R.layout.fragment_search_tools, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSearchToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchToolsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchToolsBinding>inflateInternal(inflater, R.layout.fragment_search_tools, null, false, component);
  }

  public static FragmentSearchToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchToolsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSearchToolsBinding)bind(component, view, R.layout.fragment_search_tools);
  }
}
