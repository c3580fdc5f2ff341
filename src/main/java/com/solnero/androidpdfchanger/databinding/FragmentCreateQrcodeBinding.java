package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_create_qrcode (data binding; FragmentCreateQrcodeBindingImpl fills it). */
public abstract class FragmentCreateQrcodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final EditText etText;

  @NonNull
  public final LayoutBackTitleBinding toolbar;

  @NonNull
  public final TextView btnClear;

  @NonNull
  public final TextView btnCreate;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnSave;

  @Bindable
  protected Object mTitle;

  @Bindable
  protected Object mTitleText;

  protected FragmentCreateQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivQrcode, EditText etText, LayoutBackTitleBinding toolbar, TextView btnClear, TextView btnCreate, TextView btnShare, TextView btnSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrcode = ivQrcode;
    this.etText = etText;
    this.toolbar = toolbar;
    this.btnClear = btnClear;
    this.btnCreate = btnCreate;
    this.btnShare = btnShare;
    this.btnSave = btnSave;
  }

  public abstract void setTitle(@Nullable Object title);

  @Nullable
  public Object getTitle() {
    return mTitle;
  }

  public abstract void setTitleText(@Nullable Object titleText);

  @Nullable
  public Object getTitleText() {
    return mTitleText;
  }

  @NonNull
  public static FragmentCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateQrcodeBinding>inflateInternal(inflater, R.layout.fragment_create_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreateQrcodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreateQrcodeBinding>inflateInternal(inflater, R.layout.fragment_create_qrcode, null, false, component);
  }

  public static FragmentCreateQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreateQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreateQrcodeBinding)bind(component, view, R.layout.fragment_create_qrcode);
  }
}
