/*
 * Gives typed access to an item_mine_module row: icon, tv_name and the RelativeLayout root, which
 * is exposed both by getRoot() and as lyItem. inflate produces the tree and defers to bind. bind
 * resolves icon, then tv_name, and throws NullPointerException with the missing id's resource
 * name.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ItemMineModuleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout lyItem;

  @NonNull
  public final TextView tvName;

  private ItemMineModuleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout lyItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.lyItem = lyItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineModuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; parent only shapes its layout params. addView
    // attaches it on request, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineModuleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // lyItem is the root view itself, taken by cast rather than found by id, so it cannot be
      // null and has no check; a root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout lyItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMineModuleBinding((RelativeLayout) rootView, icon, lyItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
