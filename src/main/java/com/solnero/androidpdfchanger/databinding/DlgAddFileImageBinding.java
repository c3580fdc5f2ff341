/*
 * Gives callers typed access to the root LinearLayout of the dlg_add_file_image layout and to four
 * of its child views. Both inflate overloads build the view tree and pass it to bind. bind looks
 * up each child by id, stops at the first one it cannot find and throws, and otherwise builds the
 * single instance. The fields are set once in the private constructor, so a binding always matches
 * the tree it was bound to.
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
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgAddFileImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvAddFile;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePhoto;

  private DlgAddFileImageBinding(@NonNull LinearLayout rootView, @NonNull BgLinearLayout lyAll,
      @NonNull TextView tvAddFile, @NonNull TextView tvCancel, @NonNull TextView tvChoosePhoto) {
    this.rootView = rootView;
    this.lyAll = lyAll;
    this.tvAddFile = tvAddFile;
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgAddFileImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAddFileImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets the parent supply layout params. Attaching is done by hand
    // below because an attached inflate would return the parent rather than the new root, and bind
    // needs the root.
    View root = inflater.inflate(R.layout.dlg_add_file_image, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAddFileImageBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block leaves id set to the id that failed. For example, if
    // ly_all and tv_add_file resolve but tv_cancel does not, id is R.id.tv_cancel when the throw
    // below runs.
    missingId: {
      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_add_file;
      TextView tvAddFile = rootView.findViewById(id);
      if (tvAddFile == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = rootView.findViewById(id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      // The root view must itself be a LinearLayout, otherwise this cast throws
      // ClassCastException.
      return new DlgAddFileImageBinding((LinearLayout) rootView, lyAll, tvAddFile, tvCancel,
          tvChoosePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
