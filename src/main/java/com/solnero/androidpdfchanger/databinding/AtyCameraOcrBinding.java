/*
 * Binds the aty_camera_ocr layout's two image views, frame container and text view to typed
 * fields. inflate inflates the layout resource and forwards its root to bind. bind resolves the
 * four children by ID in order and returns a binding only when all of them exist; otherwise it
 * throws a NullPointerException naming the first missing one.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyCameraOcrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final FrameLayout lyContainer;

  @NonNull
  public final TextView tvCancel;

  private AtyCameraOcrBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgPreview,
      @NonNull ImageView ivTakeCamera, @NonNull FrameLayout lyContainer,
      @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.imgPreview = imgPreview;
    this.ivTakeCamera = ivTakeCamera;
    this.lyContainer = lyContainer;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCameraOcrBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCameraOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout parameters; attachment is a later addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_camera_ocr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCameraOcrBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Setting id before each search lets the code after the block report which view was absent.
      id = R.id.img_preview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.iv_take_camera;
      ImageView ivTakeCamera = rootView.findViewById(id);
      if (ivTakeCamera == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout lyContainer = rootView.findViewById(id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; otherwise the cast throws ClassCastException.
      return new AtyCameraOcrBinding((LinearLayout) rootView, imgPreview, ivTakeCamera, lyContainer,
          tvCancel);
    }
    // Runs only after a break; it converts the failed numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
