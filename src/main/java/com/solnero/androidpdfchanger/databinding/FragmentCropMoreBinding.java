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
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_crop_more (data binding; FragmentCropMoreBindingImpl fills it). */
public abstract class FragmentCropMoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bottomMoreRecycler;

  @NonNull
  public final View animBig;

  @NonNull
  public final ViewPager2 vpCropMore;

  @NonNull
  public final TextView cropImageFragment;

  @NonNull
  public final View backLiveData;

  @NonNull
  public final View saveLiveData;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout llLang;

  protected FragmentCropMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView bottomMoreRecycler, View animBig, ViewPager2 vpCropMore, TextView cropImageFragment, View backLiveData, View saveLiveData, TextView tvSave, LinearLayout llLang) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoreRecycler = bottomMoreRecycler;
    this.animBig = animBig;
    this.vpCropMore = vpCropMore;
    this.cropImageFragment = cropImageFragment;
    this.backLiveData = backLiveData;
    this.saveLiveData = saveLiveData;
    this.tvSave = tvSave;
    this.llLang = llLang;
  }

  @NonNull
  public static FragmentCropMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropMoreBinding>inflateInternal(inflater, R.layout.fragment_crop_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCropMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCropMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCropMoreBinding>inflateInternal(inflater, R.layout.fragment_crop_more, null, false, component);
  }

  public static FragmentCropMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCropMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCropMoreBinding)bind(component, view, R.layout.fragment_crop_more);
  }
}
