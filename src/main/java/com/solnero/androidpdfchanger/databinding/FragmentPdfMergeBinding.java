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
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_pdf_merge (data binding; FragmentPdfMergeBindingImpl fills it). */
public abstract class FragmentPdfMergeBinding extends ViewDataBinding {
  @NonNull
  public final View topBar;

  @NonNull
  public final View tipTrigger;

  @NonNull
  public final RelativeLayout rlLongPressTip;

  @NonNull
  public final TextView mergeButton;

  protected FragmentPdfMergeBinding(Object _bindingComponent, View _root, int _localFieldCount, View topBar, View tipTrigger, RelativeLayout rlLongPressTip, TextView mergeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBar = topBar;
    this.tipTrigger = tipTrigger;
    this.rlLongPressTip = rlLongPressTip;
    this.mergeButton = mergeButton;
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
