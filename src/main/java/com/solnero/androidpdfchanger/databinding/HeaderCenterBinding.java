/*
 * Binds the views of the header_center layout to typed final fields so callers avoid repeated
 * findViewById calls. Both inflate overloads inflate that layout and pass its root to bind. bind
 * looks up each required id under the root, casts the root to RelativeLayout and calls the private
 * constructor. The object is only built when every lookup succeeds; a layout missing any listed id
 * makes bind throw rather than return a partial binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class HeaderCenterBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; each public field below is a view that
   * bind found in this view's tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headBack;

  @NonNull
  public final RelativeLayout headContain;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final ImageView headRightImageview;

  @NonNull
  public final TextView headRightTextview;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView noInternetTextview;

  @NonNull
  public final View statusBar;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument is null.
   */
  private HeaderCenterBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout headBack,
      @NonNull RelativeLayout headContain, @NonNull LinearLayout headRight,
      @NonNull ImageView headRightImageview, @NonNull TextView headRightTextview,
      @NonNull TextView headTitle, @NonNull TextView noInternetTextview,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headContain = headContain;
    this.headRight = headRight;
    this.headRightImageview = headRightImageview;
    this.headRightTextview = headRightTextview;
    this.headTitle = headTitle;
    this.noInternetTextview = noInternetTextview;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML have no container to apply to until
    // the view is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent build layout params for the root
    // while inflate still returns the root rather than the parent. The view is then attached by
    // hand only on request. When attachToParent is true, parent must be non-null because addView
    // is called on it.
    View root = inflater.inflate(R.layout.header_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCenterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head_back;
      LinearLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_contain;
      RelativeLayout headContain = rootView.findViewById(id);
      if (headContain == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.head_right_imageview;
      ImageView headRightImageview = rootView.findViewById(id);
      if (headRightImageview == null) {
        break missingId;
      }

      id = R.id.head_right_textview;
      TextView headRightTextview = rootView.findViewById(id);
      if (headRightTextview == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the layout's top view is not a RelativeLayout.
      return new HeaderCenterBinding((RelativeLayout) rootView, headBack, headContain, headRight,
          headRightImageview, headRightTextview, headTitle, noInternetTextview, statusBar);
    }
    // Reached only through a break, so id holds the first missing id in lookup order. For example,
    // if both head_title and status_bar are absent, the message names head_title. getResourceName
    // turns the integer into its full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
