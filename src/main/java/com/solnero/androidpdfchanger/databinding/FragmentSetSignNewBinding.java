package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variable of fragment_set_sign_new (data binding; FragmentSetSignNewBindingImpl fills it). */
public abstract class FragmentSetSignNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnBack;

  @NonNull
  public final android.widget.TextView txtTitleCorResult;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView btnClose;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView tvPageIndex;

  @NonNull
  public final com.solnero.androidpdfchanger.pdfConverter.widget.LockableNestedScrollView nestedScrollView;

  @NonNull
  public final android.widget.FrameLayout linearLayoutPdf;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView tvCreateSignTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView signRecycler;

  @NonNull
  public final android.widget.TextView btnCreateSign;

  @Bindable
  protected com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment mFragment;

  protected FragmentSetSignNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView btnBack, android.widget.TextView txtTitleCorResult, android.widget.ImageView ivVip, android.widget.TextView btnClose, android.widget.TextView tvSave, android.widget.TextView tvPageIndex, com.solnero.androidpdfchanger.pdfConverter.widget.LockableNestedScrollView nestedScrollView, android.widget.FrameLayout linearLayoutPdf, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView tvCreateSignTip, androidx.recyclerview.widget.RecyclerView signRecycler, android.widget.TextView btnCreateSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.txtTitleCorResult = txtTitleCorResult;
    this.ivVip = ivVip;
    this.btnClose = btnClose;
    this.tvSave = tvSave;
    this.tvPageIndex = tvPageIndex;
    this.nestedScrollView = nestedScrollView;
    this.linearLayoutPdf = linearLayoutPdf;
    this.recyclerView = recyclerView;
    this.tvCreateSignTip = tvCreateSignTip;
    this.signRecycler = signRecycler;
    this.btnCreateSign = btnCreateSign;
  }

  public abstract void setFragment(@Nullable com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment fragment);

  @Nullable
  public com.solnero.androidpdfchanger.pdfConverter.frag.RCSetSignNewFragment getFragment() {
    return mFragment;
  }

  @NonNull
  public static FragmentSetSignNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetSignNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetSignNewBinding>inflateInternal(inflater, R.layout.fragment_set_sign_new, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSetSignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSetSignNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSetSignNewBinding>inflateInternal(inflater, R.layout.fragment_set_sign_new, null, false, component);
  }

  public static FragmentSetSignNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSetSignNewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSetSignNewBinding)bind(component, view, R.layout.fragment_set_sign_new);
  }
}
