/*
 * Binds the item_grid_pdf_merge layout, rooted in a FrameLayout, to nine typed child views,
 * including BgFrameLayout and BgLinearLayout containers. inflate builds the tree and passes its
 * root to bind. bind resolves each child by id in a fixed order, tracking the current id so that a
 * failure can report it. A complete lookup yields an immutable binding, and any gap raises a
 * NullPointerException.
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
import com.solnero.framework.widget.layout.BgFrameLayout;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class ItemGridPdfMergeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final BgFrameLayout lyChoose;

  @NonNull
  public final FrameLayout lyEdit;

  @NonNull
  public final BgLinearLayout lyItem;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private so that instances exist only after bind has confirmed all nine views. Each public
   * field therefore holds a non-null view for the life of the binding.
   */
  private ItemGridPdfMergeBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView ivCheck, @NonNull BgFrameLayout lyChoose, @NonNull FrameLayout lyEdit,
      @NonNull BgLinearLayout lyItem, @NonNull TextView tvEdit, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivCheck = ivCheck;
    this.lyChoose = lyChoose;
    this.lyEdit = lyEdit;
    this.lyItem = lyItem;
    this.tvEdit = tvEdit;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater supply layout params without attaching. The manual
    // addView then runs only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_grid_pdf_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPdfMergeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    // The ids are checked in this order: icon, iv_check, ly_choose, ly_edit, ly_item, tv_edit,
    // tv_name, tv_size, tv_time. If ly_edit and tv_size are both missing, ly_edit is reported,
    // because only the first gap is ever seen.
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.ly_choose;
      BgFrameLayout lyChoose = rootView.findViewById(id);
      if (lyChoose == null) {
        break missingId;
      }

      id = R.id.ly_edit;
      FrameLayout lyEdit = rootView.findViewById(id);
      if (lyEdit == null) {
        break missingId;
      }

      id = R.id.ly_item;
      // Unlike a binding whose lyItem is its root, this lyItem is a descendant found by id. Its
      // declared type must match the layout, or the generic findViewById cast throws
      // ClassCastException.
      BgLinearLayout lyItem = rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = rootView.findViewById(id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast to FrameLayout only at this
      // point.
      return new ItemGridPdfMergeBinding((FrameLayout) rootView, icon, ivCheck, lyChoose, lyEdit,
          lyItem, tvEdit, tvName, tvSize, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
