package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_main (data binding; FragmentMainBindingImpl fills it). */
public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnTools;

  @NonNull
  public final TextView btnFile;

  @NonNull
  public final TextView btnMine;

  @NonNull
  public final ViewPager mainPager;

  @NonNull
  public final LinearLayout llRp;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView ivUpdateVip;

  @NonNull
  public final View closeUpdateVip;

  @NonNull
  public final View homeUpdateVipLayout;

  @NonNull
  public final TextView tvTimeMin;

  @NonNull
  public final TextView tvTimeSecond;

  @NonNull
  public final TextView tvTimeMillisecond;

  @Bindable
  protected com.solnero.androidpdfchanger.ui.fragment.home.MainFragment.MainClicks mClicks;

  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnHome, TextView btnTools, TextView btnFile, TextView btnMine, ViewPager mainPager, LinearLayout llRp, LottieAnimationView lottie, LinearLayout llBottom, ImageView ivUpdateVip, View closeUpdateVip, View homeUpdateVipLayout, TextView tvTimeMin, TextView tvTimeSecond, TextView tvTimeMillisecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.btnTools = btnTools;
    this.btnFile = btnFile;
    this.btnMine = btnMine;
    this.mainPager = mainPager;
    this.llRp = llRp;
    this.lottie = lottie;
    this.llBottom = llBottom;
    this.ivUpdateVip = ivUpdateVip;
    this.closeUpdateVip = closeUpdateVip;
    this.homeUpdateVipLayout = homeUpdateVipLayout;
    this.tvTimeMin = tvTimeMin;
    this.tvTimeSecond = tvTimeSecond;
    this.tvTimeMillisecond = tvTimeMillisecond;
  }

  public abstract void setClicks(@Nullable com.solnero.androidpdfchanger.ui.fragment.home.MainFragment.MainClicks clicks);

  @Nullable
  public com.solnero.androidpdfchanger.ui.fragment.home.MainFragment.MainClicks getClicks() {
    return mClicks;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
