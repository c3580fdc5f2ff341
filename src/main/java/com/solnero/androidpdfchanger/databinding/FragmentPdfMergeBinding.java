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

/** Views and variables of fragment_pdf_merge (data binding; FragmentPdfMergeBindingImpl fills it). */
public abstract class FragmentPdfMergeBinding extends ViewDataBinding {
  @NonNull
  public final MergeTopBarBinding topBar;

  @NonNull
  public final android.view.View tipTrigger;

  @NonNull
  public final android.widget.RelativeLayout rlLongPressTip;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  @NonNull
  public final android.widget.TextView mergeButton;

  @Bindable
  protected com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment mFragment;

  @Bindable
  protected java.lang.String mDes;

  protected FragmentPdfMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, MergeTopBarBinding topBar, android.view.View tipTrigger, android.widget.RelativeLayout rlLongPressTip, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView mergeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tipTrigger = tipTrigger;
    this.rlLongPressTip = rlLongPressTip;
    this.recyclerView = recyclerView;
    this.mergeButton = mergeButton;
  }

  public abstract void setFragment(@Nullable com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment fragment);

  @Nullable
  public com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment getFragment() {
    return mFragment;
  }

  public abstract void setDes(@Nullable java.lang.String des);

  @Nullable
  public java.lang.String getDes() {
    return mDes;
  }

  @NonNull
  public static FragmentPdfMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfMergeBinding>inflateInternal(inflater, R.layout.fragment_pdf_merge, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPdfMergeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPdfMergeBinding>inflateInternal(inflater, R.layout.fragment_pdf_merge, null, false, component);
  }

  public static FragmentPdfMergeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPdfMergeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfMergeBinding)bind(component, view, R.layout.fragment_pdf_merge);
  }
}
