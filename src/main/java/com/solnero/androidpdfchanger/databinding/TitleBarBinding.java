package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of frg_multiple_image (data binding; TitleBarBindingImpl fills it). */
public abstract class TitleBarBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView btnManager;

  @NonNull
  public final ConstraintLayout clBtnRemove;

  @NonNull
  public final ConstraintLayout clBtnAdd;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnManage;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final TextView btnRemove;

  @NonNull
  public final TextView btnOcr;

  @NonNull
  public final TextView tvOcr;

  @NonNull
  public final TextView btnPdf;

  @NonNull
  public final ImageView btnLongImage;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final TextView btnCloseTip;

  @NonNull
  public final RelativeLayout rlLongPressTip;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected Object mOwner;

  protected TitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvMiddle, TextView btnBack, TextView btnCancel, TextView btnCheck, TextView btnManager, ConstraintLayout clBtnRemove, ConstraintLayout clBtnAdd, View bottomView, ImageView statusIcon, TextView statusText, TextView tvBack, TextView btnDelete, TextView btnManage, TextView btnAdd, TextView btnRemove, TextView btnOcr, TextView tvOcr, TextView btnPdf, ImageView btnLongImage, TextView btnShare, TextView btnCloseTip, RelativeLayout rlLongPressTip, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMiddle = tvMiddle;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnCheck = btnCheck;
    this.btnManager = btnManager;
    this.clBtnRemove = clBtnRemove;
    this.clBtnAdd = clBtnAdd;
    this.bottomView = bottomView;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.tvBack = tvBack;
    this.btnDelete = btnDelete;
    this.btnManage = btnManage;
    this.btnAdd = btnAdd;
    this.btnRemove = btnRemove;
    this.btnOcr = btnOcr;
    this.tvOcr = tvOcr;
    this.btnPdf = btnPdf;
    this.btnLongImage = btnLongImage;
    this.btnShare = btnShare;
    this.btnCloseTip = btnCloseTip;
    this.rlLongPressTip = rlLongPressTip;
    this.recyclerView = recyclerView;
  }

  public abstract void setOwner(@Nullable Object owner);

  @Nullable
  public Object getOwner() {
    return mOwner;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.frg_multiple_image, root, attachToRoot, component);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TitleBarBinding>inflateInternal(inflater, R.layout.frg_multiple_image, null, false, component);
  }

  public static TitleBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleBarBinding bind(@NonNull View view, @Nullable Object component) {
    return (TitleBarBinding)bind(component, view, R.layout.frg_multiple_image);
  }
}
