package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of activity_rcimage_to_pdf (data binding; ActivityRcimageToPdfBindingImpl fills it). */
public abstract class ActivityRcimageToPdfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView txtTitleCorResult;

  @NonNull
  public final RecyclerView bottomTagRecyclerView;

  @NonNull
  public final View pdfSaveAs;

  @NonNull
  public final TextView backBtn;

  @NonNull
  public final View rightIv;

  @Bindable
  protected Object mClick;

  @Bindable
  protected Object mIsVip;

  protected ActivityRcimageToPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, TextView txtTitleCorResult, RecyclerView bottomTagRecyclerView, View pdfSaveAs, TextView backBtn, View rightIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.txtTitleCorResult = txtTitleCorResult;
    this.bottomTagRecyclerView = bottomTagRecyclerView;
    this.pdfSaveAs = pdfSaveAs;
    this.backBtn = backBtn;
    this.rightIv = rightIv;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  public abstract void setIsVip(@Nullable Object isVip);

  @Nullable
  public Object getIsVip() {
    return mIsVip;
  }

  @NonNull
  public static ActivityRcimageToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRcimageToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRcimageToPdfBinding>inflateInternal(inflater, R.layout.activity_rcimage_to_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRcimageToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRcimageToPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityRcimageToPdfBinding>inflateInternal(inflater, R.layout.activity_rcimage_to_pdf, null, false, component);
  }

  public static ActivityRcimageToPdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRcimageToPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRcimageToPdfBinding)bind(component, view, R.layout.activity_rcimage_to_pdf);
  }
}
