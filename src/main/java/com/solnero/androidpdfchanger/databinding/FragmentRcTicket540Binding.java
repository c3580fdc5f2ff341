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
import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.OcrToggleButton;

/** Views and variables of fragment_rc_ticket540 (data binding; FragmentRcTicket540BindingImpl fills it). */
public abstract class FragmentRcTicket540Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final OcrToggleButton ocrToggleButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View contentView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView exportButton;

  @NonNull
  public final TextView backButton;

  @NonNull
  public final TextView saveButton;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final TextView watermarkButton;

  @NonNull
  public final TextView tvWatermark;

  protected FragmentRcTicket540Binding(Object _bindingComponent, View _root, int _localFieldCount, LottieAnimationView lottie, OcrToggleButton ocrToggleButton, TextView tvTitle, View contentView, View contentLayout, ViewPager2 viewPager, TextView exportButton, TextView backButton, TextView saveButton, TextView closeButton, TextView watermarkButton, TextView tvWatermark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.ocrToggleButton = ocrToggleButton;
    this.tvTitle = tvTitle;
    this.contentView = contentView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.exportButton = exportButton;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.closeButton = closeButton;
    this.watermarkButton = watermarkButton;
    this.tvWatermark = tvWatermark;
  }

  @NonNull
  public static FragmentRcTicket540Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcTicket540Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcTicket540Binding>inflateInternal(inflater, R.layout.fragment_rc_ticket540, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRcTicket540Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRcTicket540Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentRcTicket540Binding>inflateInternal(inflater, R.layout.fragment_rc_ticket540, null, false, component);
  }

  public static FragmentRcTicket540Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRcTicket540Binding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRcTicket540Binding)bind(component, view, R.layout.fragment_rc_ticket540);
  }
}
