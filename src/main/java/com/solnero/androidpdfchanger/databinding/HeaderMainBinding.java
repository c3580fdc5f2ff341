/*
 * Binds the two required views of the header_main layout, the no-internet text and the status bar
 * view, under a LinearLayout root. inflate inflates the layout and passes the root to bind. bind
 * returns a binding only if both ids are found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class HeaderMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView noInternetTextview;

  @NonNull
  public final View statusBar;

  private HeaderMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView noInternetTextview, @NonNull View statusBar) {
    this.rootView = rootView;
    this.noInternetTextview = noInternetTextview;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's root, with parent only supplying
    // layout params. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.no_internet_textview;
      TextView noInternetTextview = rootView.findViewById(id);
      if (noInternetTextview == null) {
        break missingId;
      }

      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new HeaderMainBinding((LinearLayout) rootView, noInternetTextview, statusBar);
    }
    // id holds whichever of the two lookups failed first; if both views are missing, the message
    // names no_internet_textview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
