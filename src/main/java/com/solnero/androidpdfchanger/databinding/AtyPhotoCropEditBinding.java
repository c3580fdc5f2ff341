/*
 * Gives typed access to the aty_photo_crop_edit layout: two Buttons, two ImageButtons, a
 * DocumentCorrectImageView and a LottieAnimationView under a LinearLayout root. inflate builds the
 * tree and passes the root to bind. bind looks up six views by id and reuses the root as
 * layoutRoot. It constructs the binding only when all six are present, and otherwise throws naming
 * the first missing id.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.widget.DocumentCorrectImageView;

public final class AtyPhotoCropEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final ImageButton buttonRotateLeft;

  @NonNull
  public final ImageButton buttonRotateRight;

  /**
   * App-specific image view. bind casts to DocumentCorrectImageView, so the layout must declare
   * that class or a subclass under cropImageView.
   */
  @NonNull
  public final DocumentCorrectImageView cropImageView;

  /**
   * The same object as rootView, assigned from the root without a lookup.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  /**
   * A view from the Lottie animation library, found by id like the others.
   */
  @NonNull
  public final LottieAnimationView scanView;

  private AtyPhotoCropEditBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnOk, @NonNull ImageButton buttonRotateLeft,
      @NonNull ImageButton buttonRotateRight, @NonNull DocumentCorrectImageView cropImageView,
      @NonNull LinearLayout layoutRoot, @NonNull LottieAnimationView scanView) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnOk = btnOk;
    this.buttonRotateLeft = buttonRotateLeft;
    this.buttonRotateRight = buttonRotateRight;
    this.cropImageView = cropImageView;
    this.layoutRoot = layoutRoot;
    this.scanView = scanView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPhotoCropEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPhotoCropEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; attaching is left to the
    // addView below.
    View root = inflater.inflate(R.layout.aty_photo_crop_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPhotoCropEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      Button btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.buttonRotateLeft;
      ImageButton buttonRotateLeft = rootView.findViewById(id);
      if (buttonRotateLeft == null) {
        break missingId;
      }

      id = R.id.buttonRotateRight;
      ImageButton buttonRotateRight = rootView.findViewById(id);
      if (buttonRotateRight == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      // The type on the left fixes what findViewById casts to, so a plain ImageView under this id
      // would throw ClassCastException.
      DocumentCorrectImageView cropImageView = rootView.findViewById(id);
      if (cropImageView == null) {
        break missingId;
      }

      // layoutRoot needs no findViewById and no null check, since it is the root itself. id still
      // names cropImageView here but is reset before the scanView check.
      LinearLayout layoutRoot = (LinearLayout) rootView;

      id = R.id.scanView;
      LottieAnimationView scanView = rootView.findViewById(id);
      if (scanView == null) {
        break missingId;
      }

      // rootView and layoutRoot receive the same object through two separate casts.
      return new AtyPhotoCropEditBinding((LinearLayout) rootView, btnBack, btnOk, buttonRotateLeft,
          buttonRotateRight, cropImageView, layoutRoot, scanView);
    }
    // Reached only by a break; e.g. if scanView is absent, the message names scanView even though
    // all five earlier views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
