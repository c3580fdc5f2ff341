/*
 * Binds the empty-book placeholder layout, whose root FrameLayout is itself the empty view and
 * holds a single text view. Both inflate methods end in bind. bind casts the root first and then
 * needs only tv_empty, throwing if that view is absent.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ViewEmptyBookBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyBookBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyView,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no parent layout params are applied, and the caller must add the returned
    // root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params, and attaching is left to the following addView. A null
    // parent combined with attachToParent set to true throws NullPointerException there.
    View root = inflater.inflate(R.layout.view_empty_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyBookBinding bind(@NonNull View rootView) {
    // The root doubles as emptyView, so emptyView and getRoot() are the same object. A root that
    // is not a FrameLayout throws ClassCastException before tv_empty is searched.
    FrameLayout emptyView = (FrameLayout) rootView;

    int id;
    // tv_empty is the only lookup, so whenever the block is left early, id is R.id.tv_empty.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmptyBookBinding((FrameLayout) rootView, emptyView, tvEmpty);
    }
    // The message ends in the resource name of tv_empty, for example "...:id/tv_empty".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
