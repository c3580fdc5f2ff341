/*
 * Wraps the title bar layout's root LinearLayout and keeps direct references to its back icon, its
 * right-hand text and its title text. Both inflate methods build the view tree and pass its root
 * to bind. A caller can also pass an already inflated root to bind directly. bind finds each child
 * once by resource id, so later code reads these fields instead of searching the tree again, and
 * it throws as soon as a child is missing.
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

public final class TitlebarWithRightGoogleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  private TitlebarWithRightGoogleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarWithRightGoogleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent, and the caller must add it to
    // a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarWithRightGoogleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets parent supply only layout params, so the returned
    // view is the layout root rather than the parent. If attachToParent is true while parent is
    // null, addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.titlebar_with_right_google, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarWithRightGoogleBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so leaving this block early lets the code below
    // name the missing child. The checks run in order iv_back, tv_right, tv_title, so only the
    // first missing one is reported.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // If the root passed in is not a LinearLayout, this cast throws ClassCastException.
      return new TitlebarWithRightGoogleBinding((LinearLayout) rootView, ivBack, tvRight, tvTitle);
    }
    // If tv_right is absent, id still holds R.id.tv_right, and the message carries its full
    // resource name, ending in ":id/tv_right".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
