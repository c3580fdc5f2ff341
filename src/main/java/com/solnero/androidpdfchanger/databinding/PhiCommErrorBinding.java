/*
 * Wraps the phi_comm_error layout, a LinearLayout root with an ImageView and a TextView; bind is
 * the single place that looks both up. Both inflate overloads delegate to bind, so no instance
 * exists unless icon and tv_tips are present.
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

/**
 * Error layout with an icon and a tip text.
 */
public final class PhiCommErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so bind is the only way to obtain an instance, and it passes only non-null views.
   */
  private PhiCommErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.icon = icon;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhiCommErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhiCommErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument affects only the layout parameters built for the root; the inflater
    // never attaches it.
    View root = inflater.inflate(R.layout.phi_comm_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhiCommErrorBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Reached only when icon was found; if tv_tips is missing, the error names that id, for
      // example a name ending in id/tv_tips.
      id = R.id.tv_tips;
      TextView tvTips = (TextView) rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new PhiCommErrorBinding((LinearLayout) rootView, icon, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
