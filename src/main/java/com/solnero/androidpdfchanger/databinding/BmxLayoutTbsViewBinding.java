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
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton;

/** Views and variables of bmx_layout_tbs_view (data binding; BmxLayoutTbsViewBindingImpl fills it). */
public abstract class BmxLayoutTbsViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView editText;

  @NonNull
  public final TextView txtTitleOfficePreview;

  @NonNull
  public final ViewPager2 vpPictures;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnTranslate;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final CustomToggleButton toggleButton;

  @NonNull
  public final ImageView originImage;

  @NonNull
  public final View pageIndex;

  @NonNull
  public final View audioPlayer;

  @NonNull
  public final View videoPlayer;

  @NonNull
  public final View tbsView;

  @NonNull
  public final View viewOpenByOther;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvPageIndex;

  @Bindable
  protected Object mClick;

  protected BmxLayoutTbsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView editText, TextView txtTitleOfficePreview, ViewPager2 vpPictures, TextView btnEdit, TextView btnTranslate, TextView btnCopy, CustomToggleButton toggleButton, ImageView originImage, View pageIndex, View audioPlayer, View videoPlayer, View tbsView, View viewOpenByOther, TextView tvName, ImageView ivFileType, TextView tvPageIndex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.txtTitleOfficePreview = txtTitleOfficePreview;
    this.vpPictures = vpPictures;
    this.btnEdit = btnEdit;
    this.btnTranslate = btnTranslate;
    this.btnCopy = btnCopy;
    this.toggleButton = toggleButton;
    this.originImage = originImage;
    this.pageIndex = pageIndex;
    this.audioPlayer = audioPlayer;
    this.videoPlayer = videoPlayer;
    this.tbsView = tbsView;
    this.viewOpenByOther = viewOpenByOther;
    this.tvName = tvName;
    this.ivFileType = ivFileType;
    this.tvPageIndex = tvPageIndex;
  }

  public abstract void setClick(@Nullable Object click);

  @Nullable
  public Object getClick() {
    return mClick;
  }

  @NonNull
  public static BmxLayoutTbsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmxLayoutTbsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BmxLayoutTbsViewBinding>inflateInternal(inflater, R.layout.bmx_layout_tbs_view, root, attachToRoot, component);
  }

  @NonNull
  public static BmxLayoutTbsViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BmxLayoutTbsViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BmxLayoutTbsViewBinding>inflateInternal(inflater, R.layout.bmx_layout_tbs_view, null, false, component);
  }

  public static BmxLayoutTbsViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BmxLayoutTbsViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BmxLayoutTbsViewBinding)bind(component, view, R.layout.bmx_layout_tbs_view);
  }
}
