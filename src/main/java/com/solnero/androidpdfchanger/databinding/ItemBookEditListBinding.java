/*
 * Binds the views of the item_book_edit_list layout under a FrameLayout root. Unlike the edit grid
 * binding, the item container here is a LinearLayout found by the ly_item id, not the root. Both
 * inflate overloads pass the inflated root to bind. bind checks seven ids in order and builds the
 * immutable binding only when all are present.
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

public final class ItemBookEditListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icEncrypt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final ImageView ivNew;

  /**
   * A separate view found by the ly_item id inside the FrameLayout root, so it is not the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private ItemBookEditListBinding(@NonNull FrameLayout rootView, @NonNull ImageView icEncrypt,
      @NonNull ImageView icon, @NonNull ImageView ivCheck, @NonNull ImageView ivNew,
      @NonNull LinearLayout lyItem, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icEncrypt = icEncrypt;
    this.icon = icon;
    this.ivCheck = ivCheck;
    this.ivNew = ivNew;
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
  public static ItemBookEditListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookEditListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root and lets parent only provide layout params. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_book_edit_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookEditListBinding bind(@NonNull View rootView) {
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

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      // Looked up like the other views, so a layout without ly_item fails here. The found view
      // must also be a LinearLayout, or the typed assignment throws ClassCastException.
      id = R.id.ly_item;
      LinearLayout lyItem = rootView.findViewById(id);
      if (lyItem == null) {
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

      // Casts the root to FrameLayout; a different root type throws ClassCastException after all
      // lookups have passed.
      return new ItemBookEditListBinding((FrameLayout) rootView, icEncrypt, icon, ivCheck, ivNew,
          lyItem, tvName, tvSize, tvTime);
    }
    // id names the first missing view in lookup order. For example, if iv_new and tv_time are both
    // absent, iv_new is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
