/*
 * Binds an image preview layout: a confirm ColorButton, a settings text, two FrameLayout
 * containers and two image views, a PhotoView and a SubsamplingScaleImageView. The root is a
 * LinearLayout. inflate produces the tree, and bind resolves all six views by ID before calling
 * the private constructor. A missing view stops creation with a NullPointerException naming that
 * view's ID.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class FragPdfImagePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnConfirm;

  @NonNull
  public final SubsamplingScaleImageView longImg;

  @NonNull
  public final FrameLayout lyAll;

  @NonNull
  public final FrameLayout lyBg;

  @NonNull
  public final PhotoView previewImage;

  @NonNull
  public final TextView tvSetting;

  /**
   * Private, so every instance has all six views non-null, as checked in bind.
   */
  private FragPdfImagePreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ColorButton btnConfirm, @NonNull SubsamplingScaleImageView longImg,
      @NonNull FrameLayout lyAll, @NonNull FrameLayout lyBg, @NonNull PhotoView previewImage,
      @NonNull TextView tvSetting) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.longImg = longImg;
    this.lyAll = lyAll;
    this.lyBg = lyBg;
    this.previewImage = previewImage;
    this.tvSetting = tvSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragPdfImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPdfImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root, not the parent, is returned and bound. A true
    // attachToParent requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.frag_pdf_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPdfImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is updated before each one. If both the button and a
      // later view are absent, only the button's ID is reported.
      id = R.id.btn_confirm;
      ColorButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.longImg;
      SubsamplingScaleImageView longImg = rootView.findViewById(id);
      if (longImg == null) {
        break missingId;
      }

      id = R.id.ly_all;
      FrameLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.ly_bg;
      FrameLayout lyBg = rootView.findViewById(id);
      if (lyBg == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      // The LinearLayout cast runs last. A root of another type throws ClassCastException rather
      // than the missing-view exception.
      return new FragPdfImagePreviewBinding((LinearLayout) rootView, btnConfirm, longImg, lyAll,
          lyBg, previewImage, tvSetting);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
