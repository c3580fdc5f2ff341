package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import cn.jzvd.JzvdStd;
import com.solnero.androidpdfchanger.ui.view.CustomToggleButton;
import com.solnero.androidpdfchanger.ui.view.TbsFileView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of bmx_layout_tbs_view (data binding; BmxLayoutTbsViewBindingImpl fills it). */
public abstract class BmxLayoutTbsViewBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView txtTitleOfficePreview;

  @NonNull
  public final ViewPager vpPictures;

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
  public final JzvdStd audioPlayer;

  @NonNull
  public final JzvdStd videoPlayer;

  @NonNull
  public final FrameLayout rrEdit;

  @NonNull
  public final TbsFileView tbsView;

  @NonNull
  public final LinearLayout viewOpenByOther;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvPageIndex;

  @Bindable
  protected Object mClick;

  protected BmxLayoutTbsViewBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText editText, TextView txtTitleOfficePreview, ViewPager vpPictures, TextView btnEdit, TextView btnTranslate, TextView btnCopy, CustomToggleButton toggleButton, ImageView originImage, View pageIndex, JzvdStd audioPlayer, JzvdStd videoPlayer, FrameLayout rrEdit, TbsFileView tbsView, LinearLayout viewOpenByOther, TextView tvName, ImageView ivFileType, TextView tvPageIndex) {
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
    this.rrEdit = rrEdit;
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
