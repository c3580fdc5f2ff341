/*
 * Binds an inflated item_cashier_vip_title view to its item container and three text views.
 * inflate builds the tree and passes its root to bind. bind resolves each id in order and
 * constructs the binding only when all four children exist. Otherwise it throws with the missing
 * id's resource name.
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

public final class ItemCashierVipTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvDescNormal;

  @NonNull
  public final TextView tvDescVip;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances exist only after bind has checked all four views.
   */
  private ItemCashierVipTitleBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout lyItem,
      @NonNull TextView tvDescNormal, @NonNull TextView tvDescVip, @NonNull TextView tvName) {
    this.rootView = rootView;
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
  public static ItemCashierVipTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierVipTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns this layout's root rather than the parent because attach is false.
    View root = inflater.inflate(R.layout.item_cashier_vip_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ly_item, tv_desc_normal, tv_desc_vip and tv_name in that order and stops at the first
   * null result.
   */
  @NonNull
  public static ItemCashierVipTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // Reached only when every lookup succeeded. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new ItemCashierVipTitleBinding((FrameLayout) rootView, lyItem, tvDescNormal, tvDescVip,
          tvName);
    }
    // If only tv_name is absent, three lookups succeed and id still holds R.id.tv_name when the
    // block exits.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
