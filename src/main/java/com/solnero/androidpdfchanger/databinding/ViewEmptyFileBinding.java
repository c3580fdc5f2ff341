/*
 * Binds the empty-file placeholder layout to its root FrameLayout, exposed again as emptyView, and
 * to its single text view tv_empty. Both inflate methods produce the view tree and hand the root
 * to bind. bind returns an object with every field non-null, or it throws.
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

public final class ViewEmptyFileBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyFileBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout emptyView,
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
  public static ViewEmptyFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement and layout params to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent contributes only layout params, and the inflated root is
    // still what reaches bind. Passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyFileBinding bind(@NonNull View rootView) {
    // emptyView is the root itself, so no lookup is made for it. The cast runs before anything
    // else in bind, so a root that is not a FrameLayout throws ClassCastException before tv_empty
    // is checked.
    FrameLayout emptyView = (FrameLayout) rootView;

    int id;
    // With one required child, id can only be R.id.tv_empty when control falls out of this block.
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmptyFileBinding((FrameLayout) rootView, emptyView, tvEmpty);
    }
    // getResourceName turns the int id into its full resource name, so the message ends in
    // ":id/tv_empty" rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
