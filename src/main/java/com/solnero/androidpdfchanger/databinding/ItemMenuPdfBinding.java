/*
 * Binds an item_menu_pdf row with a LinearLayout root, a FrameLayout divider, an icon and a name
 * label. The one-argument inflate delegates with a null parent and no attaching. The
 * three-argument form inflates, may add the root to the parent, then calls bind. bind checks
 * divider, icon and tv_name in that order and reports the first one missing.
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

public final class ItemMenuPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvName;

  private ItemMenuPdfBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout divider,
      @NonNull ImageView icon, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without attaching
    // it; addView attaches later, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_menu_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPdfBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block is left by break on the first null lookup, and id still holds that
    // lookup's id; if divider is found but icon is not, the message names icon.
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

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemMenuPdfBinding((LinearLayout) rootView, divider, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
