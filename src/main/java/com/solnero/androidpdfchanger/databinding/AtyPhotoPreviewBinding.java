/*
 * Holds typed references to the views of the aty_photo_preview layout: a RelativeLayout root, a
 * bottom bar, a PreviewViewPager, a Toolbar and two text views. Both inflate overloads end in
 * bind, which looks up every view by id and builds the instance only when all five are found. If
 * one is absent it throws, naming the first absent id. The fields are final and set once in the
 * private constructor, so an instance can come only from bind.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.luck.picture.lib.widget.PreviewViewPager;

public final class AtyPhotoPreviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind fills it with the view it was given, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final PreviewViewPager previewPager;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvCrop;

  @NonNull
  public final TextView tvDelete;

  private AtyPhotoPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lyBottom, @NonNull PreviewViewPager previewPager,
      @NonNull Toolbar toolbar, @NonNull TextView tvCrop, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.lyBottom = lyBottom;
    this.previewPager = previewPager;
    this.toolbar = toolbar;
    this.tvCrop = tvCrop;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view yet. The view is added below only when asked, so bind sees
    // the same tree either way.
    View root = inflater.inflate(R.layout.aty_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPhotoPreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.lyBottom;
      RelativeLayout lyBottom = rootView.findViewById(id);
      if (lyBottom == null) {
        break missingId;
      }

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

      id = R.id.tvCrop;
      TextView tvCrop = rootView.findViewById(id);
      if (tvCrop == null) {
        break missingId;
      }

      id = R.id.tvDelete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a RelativeLayout, even when
      // all five children were found.
      return new AtyPhotoPreviewBinding((RelativeLayout) rootView, lyBottom, previewPager, toolbar,
          tvCrop, tvDelete);
    }
    // id still holds the last id tried, so the message names the view that stopped the lookup; for
    // example, a missing toolbar gives a name ending in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
