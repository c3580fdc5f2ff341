/*
 * Binds an item_share_file_menu entry whose FrameLayout root holds a divider, an icon, a
 * LinearLayout item area and a name label. Here lyItem is a child looked up by id, distinct from
 * the root. inflate builds the tree, attaches it only on request, and calls bind. bind resolves
 * divider, icon, ly_item and tv_name in that order and throws NullPointerException naming the
 * first one missing.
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

public final class ItemShareFileMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout lyItem;

  @NonNull
  public final TextView tvName;

  private ItemShareFileMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout divider,
      @NonNull ImageView icon, @NonNull LinearLayout lyItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.lyItem = lyItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, using parent only for layout params. addView attaches it
    // afterwards when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_share_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFileMenuBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break leaves the failing id in it. With divider and icon
    // found but ly_item absent, the message names ly_item and tv_name is never searched.
    missingId: {
      id = R.id.divider;
      FrameLayout divider = (FrameLayout) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ly_item;
      LinearLayout lyItem = (LinearLayout) rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemShareFileMenuBinding((FrameLayout) rootView, divider, icon, lyItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
