/*
 * Binds the dialog_file_info layout: a LinearLayout root holding a close ImageButton, a
 * BgLinearLayout and five TextViews. Both inflate overloads create the tree and call bind. bind
 * walks the seven ids in a fixed order and stops at the first absent one, which it names in a
 * NullPointerException. Otherwise it returns a binding whose final fields reference the found
 * views, with getRoot returning the same root that bind received.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogFileInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * iv_close is an ImageButton in this layout, so assigning an ImageView that is not an
   * ImageButton under that id would throw a ClassCastException inside bind.
   */
  @NonNull
  public final ImageButton ivClose;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvFormat;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvTime;

  private DialogFileInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageButton ivClose,
      @NonNull BgLinearLayout lyAll, @NonNull TextView tvAuthor, @NonNull TextView tvFormat,
      @NonNull TextView tvName, @NonNull TextView tvSize, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lyAll = lyAll;
    this.tvAuthor = tvAuthor;
    this.tvFormat = tvFormat;
    this.tvName = tvName;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Skips both the parent and attaching; the root's own layout params are left unset until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFileInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root, not the parent, is what lets bind search from and cast this exact
    // view.
    View root = inflater.inflate(R.layout.dialog_file_info, parent, false);
    if (attachToParent) {
      // Attachment happens before bind, so a parent-side failure aborts without creating a
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFileInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_close;
      // findViewById also matches rootView itself if it carries the id, not just its descendants.
      ImageButton ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_all;
      // BgLinearLayout is resolved by the generic findViewById, so the assignment checks it at
      // runtime like the standard widgets.
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_author;
      TextView tvAuthor = rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_format;
      TextView tvFormat = rootView.findViewById(id);
      if (tvFormat == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      // Last of seven lookups; tv_time is checked only if the six before it were all found.
      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The argument order must match the private constructor exactly, because several parameters
      // share the TextView type and would swap silently if reordered.
      return new DialogFileInfoBinding((LinearLayout) rootView, ivClose, lyAll, tvAuthor, tvFormat,
          tvName, tvSize, tvTime);
    }
    // Example: with tv_author absent, iv_close and ly_all pass, id becomes tv_author, and the
    // remaining four text views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
