package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of item_camera_light that its callers touch. */
public final class ItemCameraLightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLightMode;

  @NonNull
  public final ImageView ivLightIcon;

  @NonNull
  public final LinearLayout layoutCameraLight;

  private ItemCameraLightBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLightMode, @NonNull ImageView ivLightIcon, @NonNull LinearLayout layoutCameraLight) {
    this.rootView = rootView;
    this.tvLightMode = tvLightMode;
    this.ivLightIcon = ivLightIcon;
    this.layoutCameraLight = layoutCameraLight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCameraLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCameraLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_camera_light, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCameraLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_light_mode;
      TextView tvLightMode = rootView.findViewById(id);
      if (tvLightMode == null) {
        break missingId;
      }

      id = R.id.iv_light_icon;
      ImageView ivLightIcon = rootView.findViewById(id);
      if (ivLightIcon == null) {
        break missingId;
      }

      id = R.id.layout_camera_light;
      LinearLayout layoutCameraLight = rootView.findViewById(id);
      if (layoutCameraLight == null) {
        break missingId;
      }

      return new ItemCameraLightBinding((LinearLayout) rootView, tvLightMode, ivLightIcon, layoutCameraLight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
