package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_id_photo_mask that its callers touch. */
public final class FragmentIdPhotoMaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivWeddingMsk;

  private FragmentIdPhotoMaskBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMask, @NonNull ImageView ivWeddingMsk) {
    this.rootView = rootView;
    this.ivMask = ivMask;
    this.ivWeddingMsk = ivWeddingMsk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdPhotoMaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdPhotoMaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_id_photo_mask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdPhotoMaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_wedding_msk;
      ImageView ivWeddingMsk = rootView.findViewById(id);
      if (ivWeddingMsk == null) {
        break missingId;
      }

      return new FragmentIdPhotoMaskBinding((LinearLayout) rootView, ivMask, ivWeddingMsk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
