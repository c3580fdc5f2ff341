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

/** Views and variables of fragment_crop_more (data binding; FragmentCropMoreBindingImpl fills it). */
public abstract class FragmentCropMoreBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView bottomMoreRecycler;

  @NonNull
  public final android.view.View animBig;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpCropMore;

  @NonNull
  public final android.widget.TextView cropImageFragment;

  @NonNull
  public final android.view.View backLiveData;

  @NonNull
  public final android.view.View saveLiveData;

  @NonNull
  public final android.widget.TextView tvSave;

  @NonNull
  public final android.widget.LinearLayout llLang;

  @NonNull
  public final android.widget.TextView txtPageCropMore;

  @Bindable
  protected com.solnero.androidpdfchanger.ui.fragment.RCCropMoreCallback mCropMoreCallback;

  protected FragmentCropMoreBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView bottomMoreRecycler, android.view.View animBig, androidx.viewpager.widget.ViewPager vpCropMore, android.widget.TextView cropImageFragment, android.view.View backLiveData, android.view.View saveLiveData, android.widget.TextView tvSave, android.widget.LinearLayout llLang, android.widget.TextView txtPageCropMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomMoreRecycler = bottomMoreRecycler;
    this.animBig = animBig;
    this.vpCropMore = vpCropMore;
    this.cropImageFragment = cropImageFragment;
    this.backLiveData = backLiveData;
    this.saveLiveData = saveLiveData;
    this.tvSave = tvSave;
    this.llLang = llLang;
    this.txtPageCropMore = txtPageCropMore;
  }

  public abstract void setCropMoreCallback(@Nullable com.solnero.androidpdfchanger.ui.fragment.RCCropMoreCallback cropMoreCallback);

  @Nullable
  public com.solnero.androidpdfchanger.ui.fragment.RCCropMoreCallback getCropMoreCallback() {
    return mCropMoreCallback;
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
