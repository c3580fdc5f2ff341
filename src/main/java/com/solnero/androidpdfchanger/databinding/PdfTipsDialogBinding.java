package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pdf_tips_dialog (data binding; PdfTipsDialogBindingImpl fills it). */
public abstract class PdfTipsDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final LinearLayout layoutPdfExampleTips;

  @NonNull
  public final ImageView imagePdfDemo;

  protected PdfTipsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnIKnow, LinearLayout layoutPdfExampleTips, ImageView imagePdfDemo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnIKnow = btnIKnow;
    this.layoutPdfExampleTips = layoutPdfExampleTips;
    this.imagePdfDemo = imagePdfDemo;
  }

  @NonNull
  public static PdfTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfTipsDialogBinding>inflateInternal(inflater, R.layout.pdf_tips_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static PdfTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfTipsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfTipsDialogBinding>inflateInternal(inflater, R.layout.pdf_tips_dialog, null, false, component);
  }

  public static PdfTipsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfTipsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfTipsDialogBinding)bind(component, view, R.layout.pdf_tips_dialog);
  }
}
