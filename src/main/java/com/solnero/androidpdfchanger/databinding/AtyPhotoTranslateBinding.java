/*
 * Binds the aty_photo_translate layout to three typed views under a RelativeLayout root: a
 * HorizontalPicker, an ImageView and a FrameLayout container. inflate builds the tree and passes
 * it to bind. bind checks the three ids in order and either constructs the binding or throws for
 * the first id it cannot find.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.widget.HorizontalPicker;

public final class AtyPhotoTranslateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HorizontalPicker hpSwitch;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final FrameLayout lyContainer;

  private AtyPhotoTranslateBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalPicker hpSwitch, @NonNull ImageView ivTakeCamera,
      @NonNull FrameLayout lyContainer) {
    this.rootView = rootView;
    this.hpSwitch = hpSwitch;
    this.ivTakeCamera = ivTakeCamera;
    this.lyContainer = lyContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPhotoTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPhotoTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. The view joins the parent through the
    // addView below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_photo_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPhotoTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.hp_switch;
      // The found view is assigned as HorizontalPicker, a widget from this app's own package. A
      // view with this id of another class would fail with ClassCastException, not with the
      // missing-view error.
      HorizontalPicker hpSwitch = rootView.findViewById(id);
      if (hpSwitch == null) {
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

      return new AtyPhotoTranslateBinding((RelativeLayout) rootView, hpSwitch, ivTakeCamera,
          lyContainer);
    }
    // Reached only through a break, so id is the id of the missing view; for example, with no
    // ly_container the first two lookups pass and the message names ly_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
