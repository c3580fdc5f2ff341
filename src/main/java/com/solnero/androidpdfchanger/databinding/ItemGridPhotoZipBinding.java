/*
 * Binds the item_grid_photo_zip layout, whose root is a LinearLayout, to five typed children.
 * These are a check image, an HdImageView photo, two BgFrameLayout corner containers and a
 * position TextView. inflate builds the view tree and hands the root to bind. bind finds each
 * child by id in a set order, throwing a NullPointerException with the first missing id's name, or
 * returns the finished binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.HdImageView;
import com.solnero.framework.widget.layout.BgFrameLayout;

public final class ItemGridPhotoZipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final HdImageView ivPhoto;

  @NonNull
  public final BgFrameLayout lyCornerChoose;

  @NonNull
  public final BgFrameLayout lyCornerNormal;

  @NonNull
  public final TextView tvPos;

  /**
   * Private so that bind, which verifies every view, is the only way to create a binding.
   */
  private ItemGridPhotoZipBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull HdImageView ivPhoto, @NonNull BgFrameLayout lyCornerChoose,
      @NonNull BgFrameLayout lyCornerNormal, @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.lyCornerChoose = lyCornerChoose;
    this.lyCornerNormal = lyCornerNormal;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPhotoZipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPhotoZipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides layout params here; the addView below attaches the view, and only
    // when attachToParent is true with a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_photo_zip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPhotoZipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // The order checked is iv_check, iv_photo, ly_corner_choose, ly_corner_normal, tv_pos. When
    // ly_corner_choose and tv_pos are both absent, the reported id is ly_corner_choose.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic findViewById casts to HdImageView on assignment. A view of another class under
      // iv_photo throws ClassCastException here, which bypasses the missing-id message.
      HdImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ly_corner_choose;
      BgFrameLayout lyCornerChoose = rootView.findViewById(id);
      if (lyCornerChoose == null) {
        break missingId;
      }

      id = R.id.ly_corner_normal;
      BgFrameLayout lyCornerNormal = rootView.findViewById(id);
      if (lyCornerNormal == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child lookup has succeeded.
      return new ItemGridPhotoZipBinding((LinearLayout) rootView, ivCheck, ivPhoto, lyCornerChoose,
          lyCornerNormal, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The id still held from the failed step becomes its full resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
