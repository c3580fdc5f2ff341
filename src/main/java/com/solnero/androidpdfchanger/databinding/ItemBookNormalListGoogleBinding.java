/*
 * Binds one inflated item_book_normal_list_google row to typed fields for its fourteen child
 * views. inflate builds the tree from that layout and passes the root to bind. bind can also be
 * called on a tree inflated elsewhere. bind resolves the ids in a fixed order and constructs the
 * binding only when every view is present. Otherwise the first absent id is reported in a
 * NullPointerException. The lookup order and field set match ItemBookNormalListBinding, except
 * that menuDelete and menuRename are FrameLayouts here rather than TextViews.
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
 * All references are final and set once, so one binding serves exactly one row root.
 */
public final class ItemBookNormalListGoogleBinding implements ViewBinding {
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

  /**
   * Declared as FrameLayout, so the layout must use a FrameLayout or subclass under menu_delete,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout menuDelete;

  @NonNull
  public final FrameLayout menuRename;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances exist only after bind has confirmed every view is non-null.
   */
  private ItemBookNormalListGoogleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icEncrypt, @NonNull ImageView icon, @NonNull ImageView ivMore,
      @NonNull ImageView ivNew, @NonNull ImageView ivShare, @NonNull LinearLayout lyItem,
      @NonNull LinearLayout lyMenu, @NonNull FrameLayout lyMore, @NonNull SwipeMenuLayout lySwipe,
      @NonNull FrameLayout menuDelete, @NonNull FrameLayout menuRename, @NonNull TextView tvName,
      @NonNull TextView tvSize, @NonNull TextView tvTime) {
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
   * Uses no parent, so the root is left detached and without container layout params.
   */
  @NonNull
  public static ItemBookNormalListGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookNormalListGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the row root itself. Attachment, if
    // requested, happens on the next lines.
    View root = inflater.inflate(R.layout.item_book_normal_list_google, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers must pair the two.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The views are fetched in declaration order. The id variable always holds the id of the lookup
   * in progress, and that is what the error path reports.
   */
  @NonNull
  public static ItemBookNormalListGoogleBinding bind(@NonNull View rootView) {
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
      FrameLayout menuDelete = rootView.findViewById(id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_rename;
      FrameLayout menuRename = rootView.findViewById(id);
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

      // Reached only when none of the fourteen lookups came back null.
      return new ItemBookNormalListGoogleBinding((FrameLayout) rootView, icEncrypt, icon, ivMore,
          ivNew, ivShare, lyItem, lyMenu, lyMore, lySwipe, menuDelete, menuRename, tvName, tvSize,
          tvTime);
    }
    // If only tv_time is absent, thirteen lookups succeed and id holds R.id.tv_time, so the
    // message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
