/*
 * Binds one inflated item_book_normal_list row to typed fields, so callers reach its fourteen
 * child views without looking them up again. An instance comes from inflate, which builds the view
 * tree and passes its root to bind, or from bind directly for a tree inflated elsewhere. bind
 * resolves every child id in a fixed order and builds the object only when all of them are found.
 * The first absent id ends the work with a NullPointerException naming that id. All fields are
 * final, so a binding stays tied to one root for its whole life.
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
import com.solnero.framework.widget.SwipeMenuLayout;

/**
 * Holds only the root and the views found beneath it, each assigned once in the constructor.
 */
public final class ItemBookNormalListBinding implements ViewBinding {
  /**
   * The cast in bind makes a root of any type other than FrameLayout fail with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icEncrypt;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final FrameLayout lyMore;

  @NonNull
  public final SwipeMenuLayout lySwipe;

  @NonNull
  public final TextView menuDelete;

  @NonNull
  public final TextView menuRename;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller and every argument has already passed its null check.
   */
  private ItemBookNormalListBinding(@NonNull FrameLayout rootView, @NonNull ImageView icEncrypt,
      @NonNull ImageView icon, @NonNull ImageView ivMore, @NonNull ImageView ivNew,
      @NonNull ImageView ivShare, @NonNull LinearLayout lyItem, @NonNull LinearLayout lyMenu,
      @NonNull FrameLayout lyMore, @NonNull SwipeMenuLayout lySwipe, @NonNull TextView menuDelete,
      @NonNull TextView menuRename, @NonNull TextView tvName, @NonNull TextView tvSize,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icEncrypt = icEncrypt;
    this.icon = icon;
    this.ivMore = ivMore;
    this.ivNew = ivNew;
    this.ivShare = ivShare;
    this.lyItem = lyItem;
    this.lyMenu = lyMenu;
    this.lyMore = lyMore;
    this.lySwipe = lySwipe;
    this.menuDelete = menuDelete;
    this.menuRename = menuRename;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ItemBookNormalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookNormalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the layout's root attributes resolve against it. Attachment stays
    // false here and is done by hand below, so the returned view is the row's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_book_normal_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because the call goes to it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup searches rootView and its descendants. A view with the right id but the wrong
   * class fails the assignment with ClassCastException before it reaches the null check.
   */
  @NonNull
  public static ItemBookNormalListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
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

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.iv_new;
      ImageView ivNew = rootView.findViewById(id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ly_item;
      LinearLayout lyItem = rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.ly_menu;
      LinearLayout lyMenu = rootView.findViewById(id);
      if (lyMenu == null) {
        break missingId;
      }

      id = R.id.lyMore;
      FrameLayout lyMore = rootView.findViewById(id);
      if (lyMore == null) {
        break missingId;
      }

      id = R.id.ly_swipe;
      SwipeMenuLayout lySwipe = rootView.findViewById(id);
      if (lySwipe == null) {
        break missingId;
      }

      id = R.id.menu_delete;
      TextView menuDelete = rootView.findViewById(id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_rename;
      TextView menuRename = rootView.findViewById(id);
      if (menuRename == null) {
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

      // Reached only when all fourteen lookups returned views.
      return new ItemBookNormalListBinding((FrameLayout) rootView, icEncrypt, icon, ivMore, ivNew,
          ivShare, lyItem, lyMenu, lyMore, lySwipe, menuDelete, menuRename, tvName, tvSize, tvTime);
    }
    // If ic_encrypt and icon are found but iv_more is absent, id still holds R.id.iv_more here, so
    // the message names iv_more in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
