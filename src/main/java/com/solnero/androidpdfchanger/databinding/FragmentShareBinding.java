package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.solnero.androidpdfchanger.R;

/** Views and variables of fragment_share (data binding; FragmentShareBindingImpl fills it). */
public abstract class FragmentShareBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageView imgCopyTxtSharePop;

  @NonNull
  public final View shareWechat;

  @NonNull
  public final View shareQq;

  @NonNull
  public final View shareMore;

  @NonNull
  public final View shareTxt;

  @NonNull
  public final View shareWord;

  @NonNull
  public final View sharePdf;

  @NonNull
  public final View sharePdf2;

  @NonNull
  public final View sharePreview2;

  @NonNull
  public final RelativeLayout rlPdfPreview;

  @NonNull
  public final View shareLongPic;

  @NonNull
  public final View cancel;

  @NonNull
  public final TextView txtPicTxtSharePop;

  @NonNull
  public final TextView txtTitleTxtSharePop;

  @NonNull
  public final TextView txtInfoTxtSharePop;

  @NonNull
  public final RelativeLayout rlPdfTxtSharePop;

  @Bindable
  protected Object mClickHandler;

  protected FragmentShareBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rlRoot, ImageView imgCopyTxtSharePop, View shareWechat, View shareQq, View shareMore, View shareTxt, View shareWord, View sharePdf, View sharePdf2, View sharePreview2, RelativeLayout rlPdfPreview, View shareLongPic, View cancel, TextView txtPicTxtSharePop, TextView txtTitleTxtSharePop, TextView txtInfoTxtSharePop, RelativeLayout rlPdfTxtSharePop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlRoot = rlRoot;
    this.imgCopyTxtSharePop = imgCopyTxtSharePop;
    this.shareWechat = shareWechat;
    this.shareQq = shareQq;
    this.shareMore = shareMore;
    this.shareTxt = shareTxt;
    this.shareWord = shareWord;
    this.sharePdf = sharePdf;
    this.sharePdf2 = sharePdf2;
    this.sharePreview2 = sharePreview2;
    this.rlPdfPreview = rlPdfPreview;
    this.shareLongPic = shareLongPic;
    this.cancel = cancel;
    this.txtPicTxtSharePop = txtPicTxtSharePop;
    this.txtTitleTxtSharePop = txtTitleTxtSharePop;
    this.txtInfoTxtSharePop = txtInfoTxtSharePop;
    this.rlPdfTxtSharePop = rlPdfTxtSharePop;
  }

  public abstract void setClickHandler(@Nullable Object clickHandler);

  @Nullable
  public Object getClickHandler() {
    return mClickHandler;
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareBinding>inflateInternal(inflater, R.layout.fragment_share, null, false, component);
  }

  public static FragmentShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShareBinding)bind(component, view, R.layout.fragment_share);
  }
}
