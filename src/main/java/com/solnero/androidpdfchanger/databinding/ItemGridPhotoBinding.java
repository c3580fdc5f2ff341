/*
 * Binds the item_grid_photo layout, rooted in a FrameLayout, to five typed children. These are a
 * check image, an HdImageView photo, two BgFrameLayout containers and a position TextView. inflate
 * builds the tree and passes its root to bind. bind resolves each child by id, reporting the first
 * missing one by resource name, and otherwise returns a binding with all fields fixed.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.HdImageView;
import com.solnero.framework.widget.layout.BgFrameLayout;

public final class ItemGridPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final HdImageView ivPhoto;

  @NonNull
  public final BgFrameLayout lyChoose;

  @NonNull
  public final BgFrameLayout lyTips;

  @NonNull
  public final TextView tvPos;

  /**
   * Private; instances come only from bind, after each argument has been found non-null.
   */
  private ItemGridPhotoBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull HdImageView ivPhoto, @NonNull BgFrameLayout lyChoose, @NonNull BgFrameLayout lyTips,
      @NonNull TextView tvPos) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.lyChoose = lyChoose;
    this.lyTips = lyTips;
    this.tvPos = tvPos;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params while attachToRoot stays false, so bind gets this
    // layout's root. The addView below attaches it only on request.
    View root = inflater.inflate(R.layout.item_grid_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPhotoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // The lookup order is iv_check, iv_photo, ly_choose, ly_tips, tv_pos. If iv_check is missing,
    // nothing after it is examined and the message names iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      HdImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ly_choose;
      BgFrameLayout lyChoose = rootView.findViewById(id);
      if (lyChoose == null) {
        break missingId;
      }

      id = R.id.ly_tips;
      // ly_tips and ly_choose share the BgFrameLayout type, but each is fetched by its own id, so
      // swapping the ids in the layout would swap the fields without any error.
      BgFrameLayout lyTips = rootView.findViewById(id);
      if (lyTips == null) {
        break missingId;
      }

      id = R.id.tv_pos;
      TextView tvPos = rootView.findViewById(id);
      if (tvPos == null) {
        break missingId;
      }

      // The FrameLayout cast happens only once all five children exist.
      return new ItemGridPhotoBinding((FrameLayout) rootView, ivCheck, ivPhoto, lyChoose, lyTips,
          tvPos);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
