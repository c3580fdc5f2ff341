/*
 * Binds the views of the header_center_white layout to typed final fields. Besides the title,
 * right-side, no-internet and status bar views, it also holds an image view and a text view for
 * the back area. inflate builds the view tree and passes its root to bind. bind resolves ten ids
 * in a fixed order and constructs the object only when all ten are found. The fields never change
 * afterwards, and getRoot exposes the RelativeLayout at the top of the tree.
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

public final class HeaderCenterWhiteBinding implements ViewBinding {
  /**
   * Top of the bound tree; getRoot returns it, and every public field is a view that bind found
   * inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout headBack;

  @NonNull
  public final ImageView headBackImageview;

  @NonNull
  public final TextView headBackTextview;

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
   * Private so that instances only come from bind, which guarantees every argument was found and
   * is non-null.
   */
  private HeaderCenterWhiteBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout headBack, @NonNull ImageView headBackImageview,
      @NonNull TextView headBackTextview, @NonNull RelativeLayout headContain,
      @NonNull LinearLayout headRight, @NonNull ImageView headRightImageview,
      @NonNull TextView headRightTextview, @NonNull TextView headTitle,
      @NonNull TextView noInternetTextview, @NonNull View statusBar) {
    this.rootView = rootView;
    this.headBack = headBack;
    this.headBackImageview = headBackImageview;
    this.headBackTextview = headBackTextview;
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
  public static HeaderCenterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not applied until the view is placed in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderCenterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root layout params from that
    // parent and returns the root itself. addView then attaches it only when asked. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.header_center_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderCenterWhiteBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This order decides which id the error reports when several views are missing. A view that
      // exists under an id but is not of the declared class fails the implicit cast in the typed
      // assignment with ClassCastException.
      id = R.id.head_back;
      LinearLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_back_imageview;
      ImageView headBackImageview = rootView.findViewById(id);
      if (headBackImageview == null) {
        break missingId;
      }

      id = R.id.head_back_textview;
      TextView headBackTextview = rootView.findViewById(id);
      if (headBackTextview == null) {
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

      // The root must itself be a RelativeLayout, or this cast throws ClassCastException even
      // though every lookup succeeded.
      return new HeaderCenterWhiteBinding((RelativeLayout) rootView, headBack, headBackImageview,
          headBackTextview, headContain, headRight, headRightImageview, headRightTextview,
          headTitle, noInternetTextview, statusBar);
    }
    // Only reachable via break. id then names the first view not found, and getResourceName
    // expands it to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
