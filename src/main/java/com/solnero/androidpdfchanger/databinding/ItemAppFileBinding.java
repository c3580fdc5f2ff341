/*
 * Binds the views of the item_app_file layout under a FrameLayout root. This includes an
 * HdImageView icon, two image views, a LinearLayout and four text views. inflate with a parent
 * lets the container supply layout params without attaching unless asked. bind resolves eight ids
 * in order and returns an immutable binding only when all are present, otherwise it throws naming
 * the first absent id.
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

public final class ItemAppFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as HdImageView, so the view under the icon id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final HdImageView icon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemAppFileBinding(@NonNull FrameLayout rootView, @NonNull HdImageView icon,
      @NonNull ImageView ivCheck, @NonNull ImageView ivNew, @NonNull LinearLayout lyItem,
      @NonNull TextView tvLocation, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivCheck = ivCheck;
    this.ivNew = ivNew;
    this.lyItem = lyItem;
    this.tvLocation = tvLocation;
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
  public static ItemAppFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the item's own root. addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_app_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppFileBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The typed assignment casts the found view to HdImageView, so a plain ImageView under this
      // id throws ClassCastException instead of taking the missing-view path.
      id = R.id.icon;
      HdImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_check;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.ly_item;
      LinearLayout lyItem = rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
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

      // The FrameLayout cast applies to the root itself, which is not one of the looked-up ids, so
      // a wrong root type surfaces here as ClassCastException.
      return new ItemAppFileBinding((FrameLayout) rootView, icon, ivCheck, ivNew, lyItem,
          tvLocation, tvName, tvSize, tvTime);
    }
    // Reached only via break. For example, with tv_size and tv_time both missing, tv_size is
    // checked first and is the one named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
