/*
 * Binds the item_grid_pdf_merge_img layout, a FrameLayout root, to six typed children, among them
 * a ShapeableImageView photo and Bg-prefixed containers. inflate builds the tree and passes it to
 * bind. bind looks up each child by id and stops at the first one missing, throwing with that id's
 * resource name. Otherwise it returns a binding that keeps the root and the six views in final
 * fields.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgFrameLayout;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class ItemGridPdfMergeImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ShapeableImageView ivPhoto;

  @NonNull
  public final BgFrameLayout lyChoose;

  @NonNull
  public final LinearLayout lyEdit;

  @NonNull
  public final BgLinearLayout lyItem;

  @NonNull
  public final TextView tvEdit;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private ItemGridPdfMergeImgBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCheck,
      @NonNull ShapeableImageView ivPhoto, @NonNull BgFrameLayout lyChoose,
      @NonNull LinearLayout lyEdit, @NonNull BgLinearLayout lyItem, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.ivPhoto = ivPhoto;
    this.lyChoose = lyChoose;
    this.lyEdit = lyEdit;
    this.lyItem = lyItem;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPdfMergeImgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPdfMergeImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind always receives the layout's own root rather than the
    // parent. Adding to the parent happens separately below.
    View root = inflater.inflate(R.layout.item_grid_pdf_merge_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPdfMergeImgBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // The check order is iv_check, iv_photo, ly_choose, ly_edit, ly_item, tv_edit. With iv_photo
    // and tv_edit both absent, the exception names iv_photo.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ShapeableImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.ly_choose;
      BgFrameLayout lyChoose = rootView.findViewById(id);
      if (lyChoose == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      // Here ly_edit is declared as a LinearLayout. A layout that puts a different view class
      // under this id would throw ClassCastException at this assignment instead of reaching the
      // missing-view path.
      LinearLayout lyEdit = rootView.findViewById(id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.ly_item;
      BgLinearLayout lyItem = rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      // The FrameLayout cast is applied only here, after all six children were found.
      return new ItemGridPdfMergeImgBinding((FrameLayout) rootView, ivCheck, ivPhoto, lyChoose,
          lyEdit, lyItem, tvEdit);
    }
    // getResourceName turns the integer id kept from the failed step into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
