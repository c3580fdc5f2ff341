/*
 * Binds the dialog_my_share layout to its LinearLayout root and ten children: three
 * ImageTextViews, two ImageViews, a BgLinearLayout, a RelativeLayout and three TextViews. inflate
 * creates the view tree and hands its root to bind. bind resolves the ten ids one after another in
 * field order. If it finds all of them, it builds the binding through the private constructor; if
 * it does not, it throws on the first gap, naming that id through getResourceName. After
 * construction the fields never change, so the binding always refers to the children of the root
 * that bind was given.
 */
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
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ImageTextView;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogMyShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageTextView comes from the framework widget package; bind accepts it under btn_copy_url only
   * if the found view is of that type.
   */
  @NonNull
  public final ImageTextView btnCopyUrl;

  @NonNull
  public final ImageTextView btnShareQq;

  @NonNull
  public final ImageTextView btnShareWx;

  @NonNull
  public final ImageView ivFree;

  @NonNull
  public final ImageView ivShareFile;

  @NonNull
  public final BgLinearLayout lyAll;

  /**
   * ly_share_file must be a RelativeLayout, unlike ly_all, which this layout expects as a
   * BgLinearLayout.
   */
  @NonNull
  public final RelativeLayout lyShareFile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvShareFile;

  @NonNull
  public final TextView tvShareFileDesc;

  private DialogMyShareBinding(@NonNull LinearLayout rootView, @NonNull ImageTextView btnCopyUrl,
      @NonNull ImageTextView btnShareQq, @NonNull ImageTextView btnShareWx,
      @NonNull ImageView ivFree, @NonNull ImageView ivShareFile, @NonNull BgLinearLayout lyAll,
      @NonNull RelativeLayout lyShareFile, @NonNull TextView tvCancel,
      @NonNull TextView tvShareFile, @NonNull TextView tvShareFileDesc) {
    this.rootView = rootView;
    this.btnCopyUrl = btnCopyUrl;
    this.btnShareQq = btnShareQq;
    this.btnShareWx = btnShareWx;
    this.ivFree = ivFree;
    this.ivShareFile = ivShareFile;
    this.lyAll = lyAll;
    this.lyShareFile = lyShareFile;
    this.tvCancel = tvCancel;
    this.tvShareFile = tvShareFile;
    this.tvShareFileDesc = tvShareFileDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a tree with no parent; the caller attaches getRoot wherever the dialog needs it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the LinearLayout root that bind casts, even
    // when a parent is supplied.
    View root = inflater.inflate(R.layout.dialog_my_share, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, otherwise addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyShareBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With ten sequential lookups, the exception reports only the earliest missing id, so a layout
    // missing several children shows them one at a time across runs.
    missingId: {
      id = R.id.btn_copy_url;
      ImageTextView btnCopyUrl = rootView.findViewById(id);
      if (btnCopyUrl == null) {
        break missingId;
      }

      id = R.id.btn_share_qq;
      ImageTextView btnShareQq = rootView.findViewById(id);
      if (btnShareQq == null) {
        break missingId;
      }

      id = R.id.btn_share_wx;
      ImageTextView btnShareWx = rootView.findViewById(id);
      if (btnShareWx == null) {
        break missingId;
      }

      id = R.id.iv_free;
      ImageView ivFree = rootView.findViewById(id);
      if (ivFree == null) {
        break missingId;
      }

      // iv_share_file and iv_free both resolve as ImageView, so either can be any ImageView
      // subclass.
      id = R.id.iv_share_file;
      ImageView ivShareFile = rootView.findViewById(id);
      if (ivShareFile == null) {
        break missingId;
      }

      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      // A view under ly_share_file that is not a RelativeLayout makes this assignment throw
      // ClassCastException instead of breaking to the exception below.
      id = R.id.ly_share_file;
      RelativeLayout lyShareFile = rootView.findViewById(id);
      if (lyShareFile == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_share_file;
      TextView tvShareFile = rootView.findViewById(id);
      if (tvShareFile == null) {
        break missingId;
      }

      // Last lookup; reaching it means the nine preceding children were all found.
      id = R.id.tv_share_file_desc;
      TextView tvShareFileDesc = rootView.findViewById(id);
      if (tvShareFileDesc == null) {
        break missingId;
      }

      // The three ImageTextViews and three TextViews are passed positionally, so any reordering
      // here swaps views of the same type without a compile error.
      return new DialogMyShareBinding((LinearLayout) rootView, btnCopyUrl, btnShareQq, btnShareWx,
          ivFree, ivShareFile, lyAll, lyShareFile, tvCancel, tvShareFile, tvShareFileDesc);
    }
    // Example: if btn_share_wx is the first absent id, btn_copy_url and btn_share_qq were found,
    // the other seven are skipped, and the message names btn_share_wx.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
