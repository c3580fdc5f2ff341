package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of img2_pdf (data binding; Img2PdfBindingImpl fills it). */
public abstract class Img2PdfBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlLongPressTip;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnSplit;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final View delete;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final View tipClose;

  @Bindable
  protected Object mClick;

  protected Img2PdfBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlLongPressTip, RecyclerView recyclerView, TextView btnSplit, RadioButton rbSelect, TextView tvAll, View delete, ImageView ivBack, TextView btnSelectAll, TextView btnCheck, RelativeLayout rlDelete, View tipClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlLongPressTip = rlLongPressTip;
    this.recyclerView = recyclerView;
    this.btnSplit = btnSplit;
    this.rbSelect = rbSelect;
    this.tvAll = tvAll;
    this.delete = delete;
    this.ivBack = ivBack;
    this.btnSelectAll = btnSelectAll;
    this.btnCheck = btnCheck;
    this.rlDelete = rlDelete;
    this.tipClose = tipClose;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static Img2PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Img2PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<Img2PdfBinding>inflateInternal(inflater, R.layout.img2_pdf, root, attachToRoot, component);
  }

  @NonNull
  public static Img2PdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static Img2PdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<Img2PdfBinding>inflateInternal(inflater, R.layout.img2_pdf, null, false, component);
  }

  public static Img2PdfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Img2PdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (Img2PdfBinding)bind(component, view, R.layout.img2_pdf);
  }
}
