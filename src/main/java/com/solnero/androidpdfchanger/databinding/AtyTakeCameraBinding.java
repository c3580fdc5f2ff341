/*
 * Binds the aty_take_camera layout, rooted at a LinearLayout, to nine child views: three image
 * views, a RelativeLayout bottom bar, two FrameLayouts and three text views. inflate produces the
 * tree, and bind walks the ids in a set order, constructing the binding only after every lookup
 * returns a view. Any missing id ends the walk at once and becomes the subject of a
 * NullPointerException. A caller that gets an instance can therefore use every field without null
 * checks.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyTakeCameraBinding implements ViewBinding {
  /**
   * The root, kept private and returned by getRoot; it is the same view bind was called with.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFlashlight;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final ImageView ivTakeCamera;

  @NonNull
  public final RelativeLayout lyBottom;

  @NonNull
  public final FrameLayout lyContainer;

  @NonNull
  public final FrameLayout lyTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvCount;

  private AtyTakeCameraBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFlashlight,
      @NonNull ImageView ivPhoto, @NonNull ImageView ivTakeCamera,
      @NonNull RelativeLayout lyBottom, @NonNull FrameLayout lyContainer,
      @NonNull FrameLayout lyTop, @NonNull TextView tvCancel, @NonNull TextView tvComplete,
      @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivFlashlight = ivFlashlight;
    this.ivPhoto = ivPhoto;
    this.ivTakeCamera = ivTakeCamera;
    this.lyBottom = lyBottom;
    this.lyContainer = lyContainer;
    this.lyTop = lyTop;
    this.tvCancel = tvCancel;
    this.tvComplete = tvComplete;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyTakeCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach, so the returned root
    // is detached and its layout params are not derived from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyTakeCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the binding sees the tree before it is attached; when
    // attachToParent is true, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.aty_take_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyTakeCameraBinding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    // Lookup order decides which id is reported when several are absent. With both ly_top and
    // tv_count missing, the break happens at ly_top and only that name appears.
    missingId: {
      id = R.id.iv_flashlight;
      ImageView ivFlashlight = rootView.findViewById(id);
      if (ivFlashlight == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = rootView.findViewById(id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.iv_take_camera;
      ImageView ivTakeCamera = rootView.findViewById(id);
      if (ivTakeCamera == null) {
        break missingId;
      }

      id = R.id.ly_bottom;
      // lyBottom is a RelativeLayout although the root is a LinearLayout, because each field's
      // type comes from its own view. findViewById searches the root and all its descendants.
      RelativeLayout lyBottom = rootView.findViewById(id);
      if (lyBottom == null) {
        break missingId;
      }

      id = R.id.ly_container;
      FrameLayout lyContainer = rootView.findViewById(id);
      if (lyContainer == null) {
        break missingId;
      }

      id = R.id.ly_top;
      FrameLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = rootView.findViewById(id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine children are found, so a wrong
      // root type surfaces as ClassCastException and not as a missing-view error.
      return new AtyTakeCameraBinding((LinearLayout) rootView, ivFlashlight, ivPhoto, ivTakeCamera,
          lyBottom, lyContainer, lyTop, tvCancel, tvComplete, tvCount);
    }
    // getResourceName turns the numeric id into a readable package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
