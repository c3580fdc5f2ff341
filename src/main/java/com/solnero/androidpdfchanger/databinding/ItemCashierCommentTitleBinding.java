/*
 * Binds an inflated item_cashier_comment_title view whose only exposed element is its root
 * LinearLayout. inflate builds it and bind wraps it. No child lookups take place, so the only
 * failures are a null or non-LinearLayout root.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ItemCashierCommentTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the same object as rootView, because the layout's root is the item itself.
   */
  @NonNull
  public final LinearLayout lyItem;

  private ItemCashierCommentTitleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lyItem) {
    this.rootView = rootView;
    this.lyItem = lyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashierCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashierCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_cashier_comment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashierCommentTitleBinding bind(@NonNull View rootView) {
    // Guards the explicit null case with a message naming the argument, despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No findViewById here: the root itself serves as lyItem, so a root of another type fails this
    // cast.
    LinearLayout lyItem = (LinearLayout)rootView;

    return new ItemCashierCommentTitleBinding((LinearLayout) rootView, lyItem);
  }
}
