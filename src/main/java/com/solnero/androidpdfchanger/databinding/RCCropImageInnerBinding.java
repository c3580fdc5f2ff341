package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of rc_crop_image_inner that its callers touch. */
public final class RCCropImageInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropImageBinding cropImage;

  private RCCropImageInnerBinding(@NonNull LinearLayout rootView, @NonNull CropImageBinding cropImage) {
    this.rootView = rootView;
    this.cropImage = cropImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RCCropImageInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RCCropImageInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_crop_image_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RCCropImageInnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.crop_image;
      View cropImage = rootView.findViewById(id);
      if (cropImage == null) {
        break missingId;
      }
      CropImageBinding binding_cropImage = CropImageBinding.bind(cropImage);

      return new RCCropImageInnerBinding((LinearLayout) rootView, binding_cropImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
