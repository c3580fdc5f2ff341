/*
 * Binds the views of the item_book_normal_grid layout under a LinearLayout root. The root also
 * serves as the lyItem field. inflate inflates the layout and hands the root to bind. bind
 * requires five ids in order and constructs the binding only when each is found; otherwise it
 * throws naming the first one missing.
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

public final class ItemBookNormalGridBinding implements ViewBinding {
  /**
   * A LinearLayout root; bind casts the passed view to this type for both rootView and lyItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icEncrypt;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the root itself, so lyItem and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemBookNormalGridBinding(@NonNull LinearLayout rootView, @NonNull ImageView icEncrypt,
      @NonNull ImageView icon, @NonNull LinearLayout lyItem, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icEncrypt = icEncrypt;
    this.icon = icon;
    this.lyItem = lyItem;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookNormalGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookNormalGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here. The view is added by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_book_normal_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookNormalGridBinding bind(@NonNull View rootView) {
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

      // The container is taken from the root without a lookup, so it can never be reported
      // missing. A root that is not a LinearLayout throws ClassCastException here, before tv_name
      // is checked.
      LinearLayout lyItem = (LinearLayout) rootView;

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

      // The second cast repeats the one made for lyItem and cannot fail once that one has passed.
      return new ItemBookNormalGridBinding((LinearLayout) rootView, icEncrypt, icon, lyItem, tvName,
          tvSize, tvTime);
    }
    // id names the first of the five looked-up views that was not found, expanded by
    // getResourceName for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
