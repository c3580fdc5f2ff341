package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views and variables of crop_more (data binding; CropMoreBindingImpl fills it). */
public abstract class CropMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtPageCropMore;

  @NonNull
  public final ViewPager2 vpCropMore;

  protected CropMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtPageCropMore, ViewPager2 vpCropMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtPageCropMore = txtPageCropMore;
    this.vpCropMore = vpCropMore;
  }

  @NonNull
  public static CropMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CropMoreBinding>inflateInternal(inflater, R.layout.crop_more, root, attachToRoot, component);
  }

  @NonNull
  public static CropMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CropMoreBinding>inflateInternal(inflater, R.layout.crop_more, null, false, component);
  }

  public static CropMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (CropMoreBinding)bind(component, view, R.layout.crop_more);
  }
}
