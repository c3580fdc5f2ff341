/*
 * Binds the titlebar_with_right_china layout, a FrameLayout root holding a back ImageView and two
 * TextViews. Both inflate overloads delegate to bind. bind looks up iv_back, tv_right and tv_title
 * in that order and throws naming the first id that is absent.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

/**
 * Title bar with a back button, a title and a right-hand text.
 */
public final class TitlebarWithRightChinaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the four views unchanged; only bind calls it, after every lookup has succeeded.
   */
  private TitlebarWithRightChinaBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivBack, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlebarWithRightChinaBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitlebarWithRightChinaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.titlebar_with_right_china, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitlebarWithRightChinaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = (ImageView) rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // Looked up second, so a missing tv_right is the one reported even if tv_title is missing as
      // well.
      id = R.id.tv_right;
      TextView tvRight = (TextView) rootView.findViewById(id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root to FrameLayout matches the getRoot return type; any other root type fails
      // with ClassCastException.
      return new TitlebarWithRightChinaBinding((FrameLayout) rootView, ivBack, tvRight, tvTitle);
    }
    // getResourceName returns a name of the form package:id/entry, for example one ending in
    // id/tv_title when that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
