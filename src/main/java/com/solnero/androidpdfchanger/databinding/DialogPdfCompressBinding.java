package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of dialog_pdf_compress (data binding; DialogPdfCompressBindingImpl fills it). */
public abstract class DialogPdfCompressBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCheck2;

  @NonNull
  public final RadioButton rbLayout2;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final RadioButton rbCheck3;

  @NonNull
  public final RadioButton rbLayout3;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final RadioButton rbTv2;

  @NonNull
  public final RadioButton rbTv3;

  protected DialogPdfCompressBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton rbCheck2, RadioButton rbLayout2, ImageView ivIcon2, RadioButton rbCheck3, RadioButton rbLayout3, ImageView ivIcon3, TextView btnCancel, TextView btnCompress, RadioButton rbTv2, RadioButton rbTv3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCheck2 = rbCheck2;
    this.rbLayout2 = rbLayout2;
    this.ivIcon2 = ivIcon2;
    this.rbCheck3 = rbCheck3;
    this.rbLayout3 = rbLayout3;
    this.ivIcon3 = ivIcon3;
    this.btnCancel = btnCancel;
    this.btnCompress = btnCompress;
    this.rbTv2 = rbTv2;
    this.rbTv3 = rbTv3;
  }

  @NonNull
  public static DialogPdfCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfCompressBinding>inflateInternal(inflater, R.layout.dialog_pdf_compress, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPdfCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPdfCompressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogPdfCompressBinding>inflateInternal(inflater, R.layout.dialog_pdf_compress, null, false, component);
  }

  public static DialogPdfCompressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPdfCompressBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogPdfCompressBinding)bind(component, view, R.layout.dialog_pdf_compress);
  }
}
