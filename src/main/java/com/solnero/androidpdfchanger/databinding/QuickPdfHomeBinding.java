package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of quick_pdf_home (data binding; QuickPdfHomeBindingImpl fills it). */
public abstract class QuickPdfHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvOcrTypeDes;

  @NonNull
  public final RecyclerView recyclerOtherFeatures;

  @NonNull
  public final TextView btnLayoutFree;

  @NonNull
  public final ImageView ivFeatureIcon2;

  @NonNull
  public final ImageView ivFeatureIcon3;

  @NonNull
  public final ImageView ivFeatureIcon1;

  @NonNull
  public final TextView tvFeatures1;

  @NonNull
  public final TextView tvFeatures2;

  @NonNull
  public final TextView tvFeatures3;

  @NonNull
  public final ImageView ivOcrType;

  @NonNull
  public final ImageView ivImageBg;

  @NonNull
  public final ImageView imageFreeOne;

  @Bindable
  protected Object mClickEvents;

  protected QuickPdfHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvOcrTypeDes, RecyclerView recyclerOtherFeatures, TextView btnLayoutFree, ImageView ivFeatureIcon2, ImageView ivFeatureIcon3, ImageView ivFeatureIcon1, TextView tvFeatures1, TextView tvFeatures2, TextView tvFeatures3, ImageView ivOcrType, ImageView ivImageBg, ImageView imageFreeOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvOcrTypeDes = tvOcrTypeDes;
    this.recyclerOtherFeatures = recyclerOtherFeatures;
    this.btnLayoutFree = btnLayoutFree;
    this.ivFeatureIcon2 = ivFeatureIcon2;
    this.ivFeatureIcon3 = ivFeatureIcon3;
    this.ivFeatureIcon1 = ivFeatureIcon1;
    this.tvFeatures1 = tvFeatures1;
    this.tvFeatures2 = tvFeatures2;
    this.tvFeatures3 = tvFeatures3;
    this.ivOcrType = ivOcrType;
    this.ivImageBg = ivImageBg;
    this.imageFreeOne = imageFreeOne;
  }

  public abstract void setClickEvents(@Nullable Object clickEvents);

  @Nullable
  public Object getClickEvents() {
    return mClickEvents;
  }

  @NonNull
  public static QuickPdfHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfHomeBinding>inflateInternal(inflater, R.layout.quick_pdf_home, root, attachToRoot, component);
  }

  @NonNull
  public static QuickPdfHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuickPdfHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<QuickPdfHomeBinding>inflateInternal(inflater, R.layout.quick_pdf_home, null, false, component);
  }

  public static QuickPdfHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QuickPdfHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (QuickPdfHomeBinding)bind(component, view, R.layout.quick_pdf_home);
  }
}
