package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of pdf_split (data binding; PdfSplitBindingImpl fills it). */
public abstract class PdfSplitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final RelativeLayout rlPreview;

  @NonNull
  public final RelativeLayout rlLongPressTip;

  @NonNull
  public final TextView btnSplit;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object mClick;

  protected PdfSplitBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack, TextView btnCheck, RelativeLayout rlPreview, RelativeLayout rlLongPressTip, TextView btnSplit, TextView tvMiddle, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.btnCheck = btnCheck;
    this.rlPreview = rlPreview;
    this.rlLongPressTip = rlLongPressTip;
    this.btnSplit = btnSplit;
    this.tvMiddle = tvMiddle;
    this.recyclerView = recyclerView;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static PdfSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PdfSplitBinding>inflateInternal(inflater, R.layout.pdf_split, root, attachToRoot, component);
  }

  @NonNull
  public static PdfSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PdfSplitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PdfSplitBinding>inflateInternal(inflater, R.layout.pdf_split, null, false, component);
  }

  public static PdfSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PdfSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (PdfSplitBinding)bind(component, view, R.layout.pdf_split);
  }
}
