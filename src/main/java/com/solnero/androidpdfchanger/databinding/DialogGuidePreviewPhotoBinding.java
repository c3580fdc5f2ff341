/*
 * Binds the dialog_guide_preview_photo layout to its FrameLayout root and one BgLinearLayout
 * child. inflate creates the tree and passes it to bind, which either returns the binding or
 * throws a NullPointerException naming ly_all.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogGuidePreviewPhotoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BgLinearLayout lyAll;

  /**
   * Private, so instances come only from bind, after the child has been checked to be non-null.
   */
  private DialogGuidePreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BgLinearLayout lyAll) {
    this.rootView = rootView;
    this.lyAll = lyAll;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuidePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuidePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater's return value is this layout's FrameLayout root.
    View root = inflater.inflate(R.layout.dialog_guide_preview_photo, parent, false);
    if (attachToParent) {
      // Fails on a null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuidePreviewPhotoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // With a single lookup, the only way out of this block without returning is a missing ly_all.
    missingId: {
      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is handed a root of another
      // type.
      return new DialogGuidePreviewPhotoBinding((FrameLayout) rootView, lyAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
