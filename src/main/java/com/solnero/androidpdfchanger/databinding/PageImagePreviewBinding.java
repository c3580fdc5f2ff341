/*
 * Binds the page_image_preview layout, which holds two image views from the picture library in a
 * FrameLayout: a SubsamplingScaleImageView and a PhotoView. bind looks up longImg first and
 * preview_image second, so when both are absent the error names longImg.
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
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

/**
 * Page image preview layout.
 */
public final class PageImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final PhotoView previewImage;

  /**
   * Stores the views as found and sets no visibility or content on them.
   */
  private PageImagePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView longImg, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.longImg = longImg;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation runs with attach false. When attachToParent is true, the root is added afterwards,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.page_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageImagePreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    missingId: {
      id = R.id.longImg;
      // The cast ties this id to the SubsamplingScaleImageView type; if a layout change puts
      // another type here, it throws ClassCastException instead of the missing-view error.
      SubsamplingScaleImageView longImg = (SubsamplingScaleImageView) rootView.findViewById(id);
      if (longImg == null) {
        break missingId;
      }

      // The resource id keeps its underscore form, preview_image, while the field uses
      // previewImage.
      id = R.id.preview_image;
      PhotoView previewImage = (PhotoView) rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      return new PageImagePreviewBinding((FrameLayout) rootView, longImg, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
