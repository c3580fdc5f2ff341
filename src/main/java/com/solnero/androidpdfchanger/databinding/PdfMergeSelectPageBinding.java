package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pdf_merge_select_page (data binding; PdfMergeSelectPageBindingImpl fills it). */
public abstract class PdfMergeSelectPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLongPressTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnSplit;

  @NonNull
  public final TextView btnConfirm;

  @Bindable
  protected Object mClickListener;

  protected PdfMergeSelectPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlLongPressTip, RecyclerView recyclerView, TextView btnCheck, TextView btnSplit, TextView btnConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLongPressTip = rlLongPressTip;
    this.recyclerView = recyclerView;
    this.btnCheck = btnCheck;
    this.btnSplit = btnSplit;
    this.btnConfirm = btnConfirm;
  }

  public abstract void setClickListener(@Nullable Object clickListener);

  @Nullable
  public Object getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PdfMergeSelectPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfMergeSelectPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfMergeSelectPageBinding>inflateInternal(inflater, R.layout.pdf_merge_select_page, root, attachToRoot, component);
  }

  @NonNull
  public static PdfMergeSelectPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfMergeSelectPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfMergeSelectPageBinding>inflateInternal(inflater, R.layout.pdf_merge_select_page, null, false, component);
  }

  public static PdfMergeSelectPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfMergeSelectPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfMergeSelectPageBinding)bind(component, view, R.layout.pdf_merge_select_page);
  }
}
