/*
 * Binds an inflated item_cashier_vip view to five typed children: a bottom divider, the item
 * container and three text views. inflate creates the tree and passes its root to bind. bind
 * resolves the ids in declaration order and builds the binding only when every one is found. The
 * first missing id is turned into its resource name and thrown as a NullPointerException.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ItemCashierVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as FrameLayout, so the divider_bottom view in the layout must be one, or bind fails on
   * assignment.
   */
  @NonNull
  public final FrameLayout dividerBottom;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvDescNormal;

  @NonNull
  public final TextView tvDescVip;

  @NonNull
  public final TextView tvName;

  private ItemCashierVipBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout dividerBottom, @NonNull LinearLayout lyItem,
      @NonNull TextView tvDescNormal, @NonNull TextView tvDescVip, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.dividerBottom = dividerBottom;
    this.lyItem = lyItem;
    this.tvDescNormal = tvDescNormal;
    this.tvDescVip = tvDescVip;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the result is this item's root. Attachment is requested
    // separately below.
    View root = inflater.inflate(R.layout.item_cashier_vip, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Five lookups in fixed order. The id variable is updated before each lookup, so the error path
   * always reports the one that failed.
   */
  @NonNull
  public static ItemCashierVipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.divider_bottom;
      FrameLayout dividerBottom = rootView.findViewById(id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.ly_item;
      LinearLayout lyItem = rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.tv_desc_normal;
      TextView tvDescNormal = rootView.findViewById(id);
      if (tvDescNormal == null) {
        break missingId;
      }

      id = R.id.tv_desc_vip;
      TextView tvDescVip = rootView.findViewById(id);
      if (tvDescVip == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The root must be a FrameLayout for the cast to
      // hold.
      return new ItemCashierVipBinding((FrameLayout) rootView, dividerBottom, lyItem, tvDescNormal,
          tvDescVip, tvName);
    }
    // If divider_bottom and ly_item are found but tv_desc_normal is not, that name appears in the
    // message and no binding is created.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
