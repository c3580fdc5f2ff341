/*
 * Binds an empty-state layout whose root LinearLayout is also exposed as emptyView, holding a
 * ColorButton btnWatch and a text view. Both inflate methods lead to bind. bind finds btn_watch,
 * then treats the root as emptyView, then finds tv_empty. Any missing child raises a
 * NullPointerException naming it, so every field of a returned instance is non-null.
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
import com.solnero.framework.widget.ColorButton;

public final class ViewEmptyFileWxqqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnWatch;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final TextView tvEmpty;

  private ViewEmptyFileWxqqBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnWatch,
      @NonNull LinearLayout emptyView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnWatch = btnWatch;
    this.emptyView = emptyView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyFileWxqqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is involved, so the root gets no parent layout params, and the caller must attach
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyFileWxqqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here, and attaching waits for the addView below. If
    // attachToParent is true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_empty_file_wxqq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewEmptyFileWxqqBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the missing child. btn_watch is
    // checked before tv_empty, so when both are absent only btn_watch is named.
    missingId: {
      id = R.id.btn_watch;
      // Because the result is assigned to a ColorButton, a view with this id of another type
      // throws ClassCastException instead of reaching the null check.
      ColorButton btnWatch = rootView.findViewById(id);
      if (btnWatch == null) {
        break missingId;
      }

      // The root is emptyView, so the two refer to one object. The cast runs only after btn_watch
      // was found, so a missing button is reported before a root that is not a LinearLayout fails
      // with ClassCastException.
      LinearLayout emptyView = (LinearLayout) rootView;

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new ViewEmptyFileWxqqBinding((LinearLayout) rootView, btnWatch, emptyView, tvEmpty);
    }
    // For example, a missing btn_watch yields a message ending in ":id/btn_watch".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
