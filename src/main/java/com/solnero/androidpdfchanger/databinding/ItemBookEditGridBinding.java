/*
 * Binds the views of the item_book_edit_grid layout under a FrameLayout root. The lyItem field is
 * that root itself rather than a descendant. inflate passes the inflated root to bind. bind looks
 * up six ids in order and builds the binding only if all are found. The fields are final and set
 * once, and getRoot and lyItem return the same object.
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

public final class ItemBookEditGridBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icEncrypt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCheck;

  /**
   * Same instance as rootView, since bind takes it from the root instead of a lookup.
   */
  @NonNull
  public final FrameLayout lyItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemBookEditGridBinding(@NonNull FrameLayout rootView, @NonNull ImageView icEncrypt,
      @NonNull ImageView icon, @NonNull ImageView ivCheck, @NonNull FrameLayout lyItem,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icEncrypt = icEncrypt;
    this.icon = icon;
    this.ivCheck = ivCheck;
    this.lyItem = lyItem;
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
  public static ItemBookEditGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookEditGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it by addView only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_book_edit_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookEditGridBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ic_encrypt;
      ImageView icEncrypt = rootView.findViewById(id);
      if (icEncrypt == null) {
        break missingId;
      }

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

      // No lookup is done for the item container, so it can never be reported missing. id still
      // holds iv_check here, but it is reassigned before the next possible break.
      FrameLayout lyItem = (FrameLayout) rootView;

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

      // The root must be a FrameLayout; otherwise this cast and the earlier one both throw
      // ClassCastException.
      return new ItemBookEditGridBinding((FrameLayout) rootView, icEncrypt, icon, ivCheck, lyItem,
          tvName, tvSize, tvTime);
    }
    // Only six ids can reach here, because the container comes from the root and is never looked
    // up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
