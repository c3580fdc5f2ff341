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
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_page (data binding; FragmentPageBindingImpl fills it). */
public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSwitch;

  @NonNull
  public final TextView btnCameraBack;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnAlbum;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final View dispatchView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final View pagesContainer;

  @NonNull
  public final ImageView flashButton;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnCamera;

  @NonNull
  public final View dispatchLayout;

  @NonNull
  public final View touchLayout;

  @NonNull
  public final View container;

  @NonNull
  public final View toggle;

  @NonNull
  public final View cameraRoll;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ImageView gridButton;

  @NonNull
  public final View gridLineView;

  @NonNull
  public final TextView commonButton;

  @NonNull
  public final TextView recordButton;

  @NonNull
  public final View touchView;

  @NonNull
  public final View dispatcher;

  @NonNull
  public final ImageView btnFacing;

  @Bindable
  protected Object mOwner;

  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnSwitch, TextView btnCameraBack, TextView btnBack, TextView btnAlbum, TextView btnNext, ImageView imageCover, TextView tvNum, View dispatchView, ViewPager2 pager, View pagesContainer, ImageView flashButton, TextView btnStart, TextView btnCamera, View dispatchLayout, View touchLayout, View container, View toggle, View cameraRoll, TextView nextButton, ViewPager2 viewPager, ImageView gridButton, View gridLineView, TextView commonButton, TextView recordButton, View touchView, View dispatcher, ImageView btnFacing) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.btnCameraBack = btnCameraBack;
    this.btnBack = btnBack;
    this.btnAlbum = btnAlbum;
    this.btnNext = btnNext;
    this.imageCover = imageCover;
    this.tvNum = tvNum;
    this.dispatchView = dispatchView;
    this.pager = pager;
    this.pagesContainer = pagesContainer;
    this.flashButton = flashButton;
    this.btnStart = btnStart;
    this.btnCamera = btnCamera;
    this.dispatchLayout = dispatchLayout;
    this.touchLayout = touchLayout;
    this.container = container;
    this.toggle = toggle;
    this.cameraRoll = cameraRoll;
    this.nextButton = nextButton;
    this.viewPager = viewPager;
    this.gridButton = gridButton;
    this.gridLineView = gridLineView;
    this.commonButton = commonButton;
    this.recordButton = recordButton;
    this.touchView = touchView;
    this.dispatcher = dispatcher;
    this.btnFacing = btnFacing;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
  public abstract void setOwner(@Nullable Object owner);

  @Nullable
  public Object getOwner() {
    return mOwner;
  }
}
