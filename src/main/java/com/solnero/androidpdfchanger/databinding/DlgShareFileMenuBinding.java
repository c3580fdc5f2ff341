/*
 * Binds the dlg_share_file_menu layout: a LinearLayout root, a BgLinearLayout and a RecyclerView,
 * the last two found by id in bind. Both inflate methods end in bind, and only a tree holding both
 * views yields an instance.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgShareFileMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final RecyclerView recyclerView;

  private DlgShareFileMenuBinding(@NonNull LinearLayout rootView, @NonNull BgLinearLayout lyAll,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lyAll = lyAll;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareFileMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated with no parent and left detached; the caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareFileMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so bind always gets the dlg_share_file_menu root;
    // addView below attaches it instead.
    View root = inflater.inflate(R.layout.dlg_share_file_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareFileMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // With only two lookups, id ends as ly_all if that view is missing, otherwise as recyclerView.
    missingId: {
      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new DlgShareFileMenuBinding((LinearLayout) rootView, lyAll, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
