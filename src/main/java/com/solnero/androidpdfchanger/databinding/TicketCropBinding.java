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

/** Views and variables of ticket_crop (data binding; TicketCropBindingImpl fills it). */
public abstract class TicketCropBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View count;

  @NonNull
  public final com.solnero.framework.widget.XViewPager vpCropMore;

  @NonNull
  public final android.widget.TextView txtPageCropMore;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivTip;

  @Bindable
  protected com.solnero.androidpdfchanger.ui.fragment.CropClickEvent mClickEvent;

  protected TicketCropBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View count, com.solnero.framework.widget.XViewPager vpCropMore, android.widget.TextView txtPageCropMore, android.widget.TextView tvTitle, android.widget.ImageView ivTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.vpCropMore = vpCropMore;
    this.txtPageCropMore = txtPageCropMore;
    this.tvTitle = tvTitle;
    this.ivTip = ivTip;
  }

  public abstract void setClickEvent(@Nullable com.solnero.androidpdfchanger.ui.fragment.CropClickEvent clickEvent);

  @Nullable
  public com.solnero.androidpdfchanger.ui.fragment.CropClickEvent getClickEvent() {
    return mClickEvent;
  }

  @NonNull
  public static TicketCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TicketCropBinding>inflateInternal(inflater, R.layout.ticket_crop, root, attachToRoot, component);
  }

  @NonNull
  public static TicketCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TicketCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TicketCropBinding>inflateInternal(inflater, R.layout.ticket_crop, null, false, component);
  }

  public static TicketCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TicketCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (TicketCropBinding)bind(component, view, R.layout.ticket_crop);
  }
}
