package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.OcrToggleButton;

/** Views and variables of fragment_ocr_result_pre_view (data binding; FragmentOcrResultPreViewBindingImpl fills it). */
public abstract class FragmentOcrResultPreViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtTitleCorResult;

  @NonNull
  public final LottieAnimationView loadingView;

  @NonNull
  public final OcrToggleButton mainTabView;

  @NonNull
  public final ViewPager vpPictures;

  @NonNull
  public final ViewPager vpWords;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final LinearLayout llSaveOcrResult;

  @NonNull
  public final View topBar;

  @NonNull
  public final RelativeLayout rlCompose;

  @NonNull
  public final RelativeLayout rlErrorCorrection;

  @NonNull
  public final RelativeLayout rlTrans;

  @NonNull
  public final TextView ivCheckText;

  @NonNull
  public final View vTranOcrResult;

  @NonNull
  public final LinearLayout llTransOcrResult;

  @NonNull
  public final View vComposeOcrResult;

  @NonNull
  public final LinearLayout llComposeOcrResult;

  @NonNull
  public final View vShareOcrResult;

  @NonNull
  public final LinearLayout llShareOcrResult;

  @NonNull
  public final View vCopyOcrResult;

  @NonNull
  public final LinearLayout llCopyOcrResult;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final View vErrorCorrection;

  @NonNull
  public final View backView;

  @NonNull
  public final View renameView;

  @NonNull
  public final View saveView;

  @NonNull
  public final View albumView;

  @NonNull
  public final LinearLayout llErrorCorrection;

  @NonNull
  public final ImageView ivTry;

  @Bindable
  protected Object mClick;

  protected FragmentOcrResultPreViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView txtTitleCorResult, LottieAnimationView loadingView, OcrToggleButton mainTabView, ViewPager vpPictures, ViewPager vpWords, ImageView ivHome, LinearLayout llSaveOcrResult, View topBar, RelativeLayout rlCompose, RelativeLayout rlErrorCorrection, RelativeLayout rlTrans, TextView ivCheckText, View vTranOcrResult, LinearLayout llTransOcrResult, View vComposeOcrResult, LinearLayout llComposeOcrResult, View vShareOcrResult, LinearLayout llShareOcrResult, View vCopyOcrResult, LinearLayout llCopyOcrResult, TextView tvPageIndex, View vErrorCorrection, View backView, View renameView, View saveView, View albumView, LinearLayout llErrorCorrection, ImageView ivTry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtTitleCorResult = txtTitleCorResult;
    this.loadingView = loadingView;
    this.mainTabView = mainTabView;
    this.vpPictures = vpPictures;
    this.vpWords = vpWords;
    this.ivHome = ivHome;
    this.llSaveOcrResult = llSaveOcrResult;
    this.topBar = topBar;
    this.rlCompose = rlCompose;
    this.rlErrorCorrection = rlErrorCorrection;
    this.rlTrans = rlTrans;
    this.ivCheckText = ivCheckText;
    this.vTranOcrResult = vTranOcrResult;
    this.llTransOcrResult = llTransOcrResult;
    this.vComposeOcrResult = vComposeOcrResult;
    this.llComposeOcrResult = llComposeOcrResult;
    this.vShareOcrResult = vShareOcrResult;
    this.llShareOcrResult = llShareOcrResult;
    this.vCopyOcrResult = vCopyOcrResult;
    this.llCopyOcrResult = llCopyOcrResult;
    this.tvPageIndex = tvPageIndex;
    this.vErrorCorrection = vErrorCorrection;
    this.backView = backView;
    this.renameView = renameView;
    this.saveView = saveView;
    this.albumView = albumView;
    this.llErrorCorrection = llErrorCorrection;
    this.ivTry = ivTry;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentOcrResultPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrResultPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrResultPreViewBinding>inflateInternal(inflater, R.layout.fragment_ocr_result_pre_view, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOcrResultPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOcrResultPreViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentOcrResultPreViewBinding>inflateInternal(inflater, R.layout.fragment_ocr_result_pre_view, null, false, component);
  }

  public static FragmentOcrResultPreViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOcrResultPreViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOcrResultPreViewBinding)bind(component, view, R.layout.fragment_ocr_result_pre_view);
  }
}
