package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_rc_set_sign_copy (data binding; FragmentRcSetSignCopyBindingImpl fills it). */
public abstract class FragmentRcSetSignCopyBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView signRecycler;

  @NonNull
  public final android.widget.TextView tvPageIndex;

  @NonNull
  public final android.widget.ImageView ivVip;

  @NonNull
  public final android.widget.TextView tvCreateSignTip;

  @NonNull
  public final android.widget.TextView btnCreateSign;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.sign.SignView test;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.TextView txtTitleCorResult;

  @NonNull
  public final android.widget.TextView btnBack;

  protected FragmentRcSetSignCopyBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.recyclerview.widget.RecyclerView signRecycler, android.widget.TextView tvPageIndex, android.widget.ImageView ivVip, android.widget.TextView tvCreateSignTip, android.widget.TextView btnCreateSign, com.solnero.androidpdfchanger.ui.view.sign.SignView test, android.widget.TextView tvSave, android.widget.TextView txtTitleCorResult, android.widget.TextView btnBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.signRecycler = signRecycler;
    this.tvPageIndex = tvPageIndex;
    this.ivVip = ivVip;
    this.tvCreateSignTip = tvCreateSignTip;
    this.btnCreateSign = btnCreateSign;
    this.test = test;
    this.tvSave = tvSave;
    this.txtTitleCorResult = txtTitleCorResult;
    this.btnBack = btnBack;
  }

  @NonNull
  public static FragmentRcSetSignCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcSetSignCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcSetSignCopyBinding>inflateInternal(inflater, R.layout.fragment_rc_set_sign_copy, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcSetSignCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcSetSignCopyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcSetSignCopyBinding>inflateInternal(inflater, R.layout.fragment_rc_set_sign_copy, null, false, component);
  }

  public static FragmentRcSetSignCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcSetSignCopyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcSetSignCopyBinding)bind(component, view, R.layout.fragment_rc_set_sign_copy);
  }
}
