package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views of crop_more that its callers touch. */
public final class CropMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtPageCropMore;

  @NonNull
  public final ViewPager2 vpCropMore;

  private CropMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView txtPageCropMore, @NonNull ViewPager2 vpCropMore) {
    this.rootView = rootView;
    this.txtPageCropMore = txtPageCropMore;
    this.vpCropMore = vpCropMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CropMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_page_crop_more;
      TextView txtPageCropMore = rootView.findViewById(id);
      if (txtPageCropMore == null) {
        break missingId;
      }

      id = R.id.vp_crop_more;
      ViewPager2 vpCropMore = rootView.findViewById(id);
      if (vpCropMore == null) {
        break missingId;
      }

      return new CropMoreBinding((LinearLayout) rootView, txtPageCropMore, vpCropMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
