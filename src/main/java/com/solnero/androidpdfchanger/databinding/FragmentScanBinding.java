package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.solnero.androidpdfchanger.ui.view.WidthTabLayout;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_scan (data binding; FragmentScanBindingImpl fills it). */
public abstract class FragmentScanBinding extends ViewDataBinding {
  @NonNull
  public final WidthTabLayout tabScanPdf;

  @NonNull
  public final ViewPager vpScanPdf;

  @NonNull
  public final View backView;

  @NonNull
  public final View searchView;

  @Bindable
  protected Object mClick;

  protected FragmentScanBinding(Object _bindingComponent, View _root, int _localFieldCount, WidthTabLayout tabScanPdf, ViewPager vpScanPdf, View backView, View searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabScanPdf = tabScanPdf;
    this.vpScanPdf = vpScanPdf;
    this.backView = backView;
    this.searchView = searchView;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentScanBinding>inflateInternal(inflater, R.layout.fragment_scan, null, false, component);
  }

  public static FragmentScanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScanBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentScanBinding)bind(component, view, R.layout.fragment_scan);
  }
}
