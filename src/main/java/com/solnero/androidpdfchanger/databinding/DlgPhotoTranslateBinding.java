/*
 * Gives typed access to the views of the dlg_photo_translate layout: the root LinearLayout plus
 * one BgLinearLayout and four TextViews, all found by id in bind. Either inflate method ends in
 * bind, and bind can also be called on a tree inflated elsewhere.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgPhotoTranslateBinding implements ViewBinding {
  /**
   * Same object as the view given to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPhotoCn2en;

  @NonNull
  public final TextView tvPhotoEn2cn;

  @NonNull
  public final TextView tvTakePhoto;

  private DlgPhotoTranslateBinding(@NonNull LinearLayout rootView, @NonNull BgLinearLayout lyAll,
      @NonNull TextView tvCancel, @NonNull TextView tvPhotoCn2en, @NonNull TextView tvPhotoEn2cn,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.lyAll = lyAll;
    this.tvCancel = tvCancel;
    this.tvPhotoCn2en = tvPhotoCn2en;
    this.tvPhotoEn2cn = tvPhotoEn2cn;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPhotoTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no LayoutParams for the root, so the layout_
    // attributes on the root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPhotoTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is wanted, because inflating with true would return the
    // parent instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.dlg_photo_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPhotoTranslateBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.ly_all;
      // findViewById checks the root view itself and then its descendants, so an id placed on the
      // root would also match.
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_photo_cn2en;
      TextView tvPhotoCn2en = rootView.findViewById(id);
      if (tvPhotoCn2en == null) {
        break missingId;
      }

      id = R.id.tv_photo_en2cn;
      TextView tvPhotoEn2cn = rootView.findViewById(id);
      if (tvPhotoEn2cn == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null; the root is cast to LinearLayout
      // here.
      return new DlgPhotoTranslateBinding((LinearLayout) rootView, lyAll, tvCancel, tvPhotoCn2en,
          tvPhotoEn2cn, tvTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
