/*
 * Binds a RelativeLayout-rooted layout that holds two image views: a zoomable PhotoView and a
 * SubsamplingScaleImageView. Both must be present, although which one is shown is left to the
 * caller. inflate builds the tree and hands it to bind, which looks up each view and only then
 * creates the binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class FragOcrImgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoView imageView;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  /**
   * Private, so a binding comes only from bind, with both views non-null.
   */
  private FragOcrImgBinding(@NonNull RelativeLayout rootView, @NonNull PhotoView imageView,
      @NonNull SubsamplingScaleImageView longImg) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.longImg = longImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOcrImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOcrImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false, so the layout root is returned and can be cast by bind. A true
    // attachToParent then calls addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.frag_ocr_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOcrImgBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // On a break, id holds the ID of whichever of the two views was not found.
      id = R.id.imageView;
      PhotoView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = rootView.findViewById(id);
      if (longImg == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, this cast throws ClassCastException after both
      // lookups succeed.
      return new FragOcrImgBinding((RelativeLayout) rootView, imageView, longImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
