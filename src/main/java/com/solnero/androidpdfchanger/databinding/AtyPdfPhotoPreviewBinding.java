/*
 * Holds direct references to a preview screen made of a PreviewViewPager and an AppCompat Toolbar.
 * inflate builds the tree from the aty_pdf_photo_preview layout, and bind checks preview_pager and
 * then toolbar, throwing with the first missing ID's name.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class AtyPdfPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The pager class comes from an imported picture library package, so the layout must declare
   * that same class at preview_pager.
   */
  @NonNull
  public final PreviewViewPager previewPager;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; a view of the other class
   * fails the cast in bind.
   */
  @NonNull
  public final Toolbar toolbar;

  private AtyPdfPhotoPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull PreviewViewPager previewPager, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.previewPager = previewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_pdf_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.preview_pager;
      PreviewViewPager previewPager = rootView.findViewById(id);
      if (previewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new AtyPdfPhotoPreviewBinding((LinearLayout) rootView, previewPager, toolbar);
    }
    // Runs only after a break, with id holding whichever of the two IDs was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
