package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of page_item (data binding; PageItemBindingImpl fills it). */
public abstract class PageItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleCorResult;

  @NonNull
  public final RecyclerView signRecycler;

  @NonNull
  public final TextView tvCreateSignTip;

  @NonNull
  public final TextView btnCreateSign;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final View viewParent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View signView1;

  @NonNull
  public final View signView2;

  @NonNull
  public final View signView3;

  @NonNull
  public final View signView4;

  @NonNull
  public final View signView5;

  @NonNull
  public final View signView;

  @NonNull
  public final ImageView ivDelete;

  @Bindable
  protected Object mFragment;

  protected PageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitleCorResult, RecyclerView signRecycler, TextView tvCreateSignTip, TextView btnCreateSign, RecyclerView recyclerView, NestedScrollView nestedScrollView, TextView tvSave, View viewParent, ImageView ivImage, View signView1, View signView2, View signView3, View signView4, View signView5, View signView, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleCorResult = txtTitleCorResult;
    this.signRecycler = signRecycler;
    this.tvCreateSignTip = tvCreateSignTip;
    this.btnCreateSign = btnCreateSign;
    this.recyclerView = recyclerView;
    this.nestedScrollView = nestedScrollView;
    this.tvSave = tvSave;
    this.viewParent = viewParent;
    this.ivImage = ivImage;
    this.signView1 = signView1;
    this.signView2 = signView2;
    this.signView3 = signView3;
    this.signView4 = signView4;
    this.signView5 = signView5;
    this.signView = signView;
    this.ivDelete = ivDelete;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, root, attachToRoot, component);
  }

  @NonNull
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PageItemBinding>inflateInternal(inflater, R.layout.page_item, null, false, component);
  }

  public static PageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PageItemBinding)bind(component, view, R.layout.page_item);
  }
}
