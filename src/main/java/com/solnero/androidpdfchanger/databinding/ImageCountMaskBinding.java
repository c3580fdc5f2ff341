package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of image_count_mask that its callers touch. */
public final class ImageCountMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivExam;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RelativeLayout rrExam;

  private ImageCountMaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivExam, @NonNull ImageView ivDelete, @NonNull RelativeLayout rrExam) {
    this.rootView = rootView;
    this.ivExam = ivExam;
    this.ivDelete = ivDelete;
    this.rrExam = rrExam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCountMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCountMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.image_count_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCountMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_exam;
      ImageView ivExam = rootView.findViewById(id);
      if (ivExam == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rr_exam;
      RelativeLayout rrExam = rootView.findViewById(id);
      if (rrExam == null) {
        break missingId;
      }

      return new ImageCountMaskBinding((LinearLayout) rootView, ivExam, ivDelete, rrExam);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
