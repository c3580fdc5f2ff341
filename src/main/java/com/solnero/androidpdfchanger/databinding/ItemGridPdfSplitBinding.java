/*
 * Binds the item_grid_pdf_split layout, rooted in a LinearLayout, to six typed children. These
 * include an HdImageView for the photo, two BgFrameLayout corner containers and a FrameLayout
 * image holder. inflate builds the tree and forwards its root to bind. bind finds every child by
 * id in a fixed sequence and either builds the binding or throws naming the first missing id.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.HdImageView;
import com.solnero.framework.widget.layout.BgFrameLayout;

public final class ItemGridPdfSplitBinding implements ViewBinding {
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
  public final FrameLayout lyImage;

  @NonNull
  public final TextView tvPos;

  /**
   * Private; bind is the only path in, so every field is guaranteed non-null once set.
   */
  private ItemGridPdfSplitBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull HdImageView ivPhoto, @NonNull BgFrameLayout lyCornerChoose,
      @NonNull BgFrameLayout lyCornerNormal, @NonNull FrameLayout lyImage,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.lyCornerChoose = lyCornerChoose;
    this.lyCornerNormal = lyCornerNormal;
    this.lyImage = lyImage;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPdfSplitBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false: the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPdfSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params; attaching is done by the addView below,
    // and only if attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_pdf_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPdfSplitBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // Ids are checked in this order: iv_check, iv_photo, ly_corner_choose, ly_corner_normal,
    // ly_image, tv_pos. If ly_corner_normal and tv_pos are both absent, the error cites
    // ly_corner_normal.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      // The generic findViewById result is cast to HdImageView at this assignment. A plain
      // ImageView under iv_photo would throw ClassCastException here rather than the missing-view
      // exception.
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

      id = R.id.ly_image;
      FrameLayout lyImage = rootView.findViewById(id);
      if (lyImage == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup has passed.
      return new ItemGridPdfSplitBinding((LinearLayout) rootView, ivCheck, ivPhoto,
          lyCornerChoose, lyCornerNormal, lyImage, tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the id left from the failed step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
