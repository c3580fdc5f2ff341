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
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_rc_folder (data binding; FragmentRcFolderBindingImpl fills it). */
public abstract class FragmentRcFolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final TextView btnManage;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected Object mClickListener;

  protected FragmentRcFolderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView btnSearch, TextView btnManage, ImageView btnBack, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.btnSearch = btnSearch;
    this.btnManage = btnManage;
    this.btnBack = btnBack;
    this.tvName = tvName;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRcFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcFolderBinding>inflateInternal(inflater, R.layout.fragment_rc_folder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcFolderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcFolderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcFolderBinding>inflateInternal(inflater, R.layout.fragment_rc_folder, null, false, component);
  }

  public static FragmentRcFolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcFolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcFolderBinding)bind(component, view, R.layout.fragment_rc_folder);
  }
}
