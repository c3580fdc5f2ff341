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

/** Views and variables of csm_upload_document (data binding; UploadDocumentBindingImpl fills it). */
public abstract class UploadDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOriginLang;

  @NonNull
  public final ImageView ivTrans;

  @NonNull
  public final TextView tvPostLang;

  @NonNull
  public final TextView tvPreLang;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView contentTv;

  @Bindable
  protected Object mHandler;

  protected UploadDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvOriginLang, ImageView ivTrans, TextView tvPostLang, TextView tvPreLang, TextView titleTv, TextView contentTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOriginLang = tvOriginLang;
    this.ivTrans = ivTrans;
    this.tvPostLang = tvPostLang;
    this.tvPreLang = tvPreLang;
    this.titleTv = titleTv;
    this.contentTv = contentTv;
  }

  public abstract void setHandler(@Nullable Object handler);

  @Nullable
  public Object getHandler() {
    return mHandler;
  }

  @NonNull
  public static UploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UploadDocumentBinding>inflateInternal(inflater, R.layout.csm_upload_document, root, attachToRoot, component);
  }

  @NonNull
  public static UploadDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UploadDocumentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<UploadDocumentBinding>inflateInternal(inflater, R.layout.csm_upload_document, null, false, component);
  }

  public static UploadDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UploadDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (UploadDocumentBinding)bind(component, view, R.layout.csm_upload_document);
  }
}
