package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton;

/** Views and variables of translation_result (data binding; TranslationResultBindingImpl fills it). */
public abstract class TranslationResultBinding extends ViewDataBinding {
  @NonNull
  public final EditText etOrigin;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final CustomToggleButton toggleButton;

  @NonNull
  public final ImageView btnSaveImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View audioPlayer;

  @NonNull
  public final View videoPlayer;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView btnCopyOrigin;

  @NonNull
  public final TextView btnCopyResult;

  @NonNull
  public final TextView btnShareOrigin;

  @NonNull
  public final TextView btnShareTranslate;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTargetLanguage;

  @NonNull
  public final TextView tvRecordName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rrContent;

  @NonNull
  public final LinearLayout llOrigin;

  @Bindable
  protected Object mFragment;

  protected TranslationResultBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOrigin, EditText etResult, ImageView ivHome, CustomToggleButton toggleButton, ImageView btnSaveImage, RecyclerView recyclerView, View audioPlayer, View videoPlayer, TextView tvShare, TextView btnCopyOrigin, TextView btnCopyResult, TextView btnShareOrigin, TextView btnShareTranslate, TextView tvLanguage, TextView tvTargetLanguage, TextView tvRecordName, ImageView ivBack, RelativeLayout rrContent, LinearLayout llOrigin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etOrigin = etOrigin;
    this.etResult = etResult;
    this.ivHome = ivHome;
    this.toggleButton = toggleButton;
    this.btnSaveImage = btnSaveImage;
    this.recyclerView = recyclerView;
    this.audioPlayer = audioPlayer;
    this.videoPlayer = videoPlayer;
    this.tvShare = tvShare;
    this.btnCopyOrigin = btnCopyOrigin;
    this.btnCopyResult = btnCopyResult;
    this.btnShareOrigin = btnShareOrigin;
    this.btnShareTranslate = btnShareTranslate;
    this.tvLanguage = tvLanguage;
    this.tvTargetLanguage = tvTargetLanguage;
    this.tvRecordName = tvRecordName;
    this.ivBack = ivBack;
    this.rrContent = rrContent;
    this.llOrigin = llOrigin;
  }

  public abstract void setFragment(@Nullable Object fragment);

  @Nullable
  public Object getFragment() {
    return mFragment;
  }

  @NonNull
  public static TranslationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TranslationResultBinding>inflateInternal(inflater, R.layout.translation_result, root, attachToRoot, component);
  }

  @NonNull
  public static TranslationResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TranslationResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TranslationResultBinding>inflateInternal(inflater, R.layout.translation_result, null, false, component);
  }

  public static TranslationResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TranslationResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (TranslationResultBinding)bind(component, view, R.layout.translation_result);
  }
}
