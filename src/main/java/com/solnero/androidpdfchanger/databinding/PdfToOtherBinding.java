package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pdf_to_other (data binding; PdfToOtherBindingImpl fills it). */
public abstract class PdfToOtherBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView dialogRecycler;

  @NonNull
  public final TextView tvDialogCancel;

  @NonNull
  public final LinearLayout layoutPdfExampleTips;

  @Bindable
  protected Object mMenu;

  protected PdfToOtherBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView dialogRecycler, TextView tvDialogCancel, LinearLayout layoutPdfExampleTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogRecycler = dialogRecycler;
    this.tvDialogCancel = tvDialogCancel;
    this.layoutPdfExampleTips = layoutPdfExampleTips;
  }

  public abstract void setMenu(@Nullable Object menu);

  @Nullable
  public Object getMenu() {
    return mMenu;
  }

  @NonNull
  public static PdfToOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfToOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfToOtherBinding>inflateInternal(inflater, R.layout.pdf_to_other, root, attachToRoot, component);
  }

  @NonNull
  public static PdfToOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfToOtherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfToOtherBinding>inflateInternal(inflater, R.layout.pdf_to_other, null, false, component);
  }

  public static PdfToOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfToOtherBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfToOtherBinding)bind(component, view, R.layout.pdf_to_other);
  }
}
