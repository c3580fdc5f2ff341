/*
 * Holds typed references to the views of the aty_pdf_setting_size layout, so callers need no
 * lookups of their own. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up every required view by id in a fixed order and wraps the included toolbar in a
 * CommonToolbar2Binding. An instance exists only when every lookup succeeds; otherwise bind throws
 * before anything is constructed. All fields are final, so the references stay fixed for the life
 * of the binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyPdfSettingSizeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reachable from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Binding for the included toolbar layout, built from the view found under layout_toolbar rather
   * than stored as a plain view.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  /**
   * Five FrameLayouts share this pattern, each looked up under its own ly_size_ id.
   */
  @NonNull
  public final FrameLayout lySizeA3;

  @NonNull
  public final FrameLayout lySizeA3Land;

  @NonNull
  public final FrameLayout lySizeA4;

  @NonNull
  public final FrameLayout lySizeA4Land;

  @NonNull
  public final FrameLayout lySizeAuto;

  /**
   * ImageViews whose names pair with the five FrameLayouts above; each has its own id and is
   * checked separately.
   */
  @NonNull
  public final ImageView rbA3;

  @NonNull
  public final ImageView rbA3Land;

  @NonNull
  public final ImageView rbA4;

  @NonNull
  public final ImageView rbA4Land;

  @NonNull
  public final ImageView rbAuto;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AtyPdfSettingSizeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull FrameLayout lySizeA3,
      @NonNull FrameLayout lySizeA3Land, @NonNull FrameLayout lySizeA4,
      @NonNull FrameLayout lySizeA4Land, @NonNull FrameLayout lySizeAuto, @NonNull ImageView rbA3,
      @NonNull ImageView rbA3Land, @NonNull ImageView rbA4, @NonNull ImageView rbA4Land,
      @NonNull ImageView rbAuto) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lySizeA3 = lySizeA3;
    this.lySizeA3Land = lySizeA3Land;
    this.lySizeA4 = lySizeA4;
    this.lySizeA4Land = lySizeA4Land;
    this.lySizeAuto = lySizeAuto;
    this.rbA3 = rbA3;
    this.rbA3Land = rbA3Land;
    this.rbA4 = rbA4;
    this.rbA4Land = rbA4Land;
    this.rbAuto = rbAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfSettingSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfSettingSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; a given parent only supplies layout params.
    // Attaching happens once, just below, when it is asked for.
    View root = inflater.inflate(R.layout.aty_pdf_setting_size, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfSettingSizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so when a check fails, id names exactly the view that was
      // missing.
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar's own bind runs only after its view was found, so it never receives null.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.ly_size_a3;
      FrameLayout lySizeA3 = rootView.findViewById(id);
      if (lySizeA3 == null) {
        break missingId;
      }

      id = R.id.ly_size_a3_land;
      FrameLayout lySizeA3Land = rootView.findViewById(id);
      if (lySizeA3Land == null) {
        break missingId;
      }

      id = R.id.ly_size_a4;
      FrameLayout lySizeA4 = rootView.findViewById(id);
      if (lySizeA4 == null) {
        break missingId;
      }

      id = R.id.ly_size_a4_land;
      FrameLayout lySizeA4Land = rootView.findViewById(id);
      if (lySizeA4Land == null) {
        break missingId;
      }

      id = R.id.ly_size_auto;
      FrameLayout lySizeAuto = rootView.findViewById(id);
      if (lySizeAuto == null) {
        break missingId;
      }

      id = R.id.rbA3;
      ImageView rbA3 = rootView.findViewById(id);
      if (rbA3 == null) {
        break missingId;
      }

      id = R.id.rbA3Land;
      ImageView rbA3Land = rootView.findViewById(id);
      if (rbA3Land == null) {
        break missingId;
      }

      id = R.id.rbA4;
      ImageView rbA4 = rootView.findViewById(id);
      if (rbA4 == null) {
        break missingId;
      }

      id = R.id.rbA4Land;
      ImageView rbA4Land = rootView.findViewById(id);
      if (rbA4Land == null) {
        break missingId;
      }

      id = R.id.rbAuto;
      ImageView rbAuto = rootView.findViewById(id);
      if (rbAuto == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new AtyPdfSettingSizeBinding((LinearLayout) rootView, binding_layoutToolbar, lySizeA3,
          lySizeA3Land, lySizeA4, lySizeA4Land, lySizeAuto, rbA3, rbA3Land, rbA4, rbA4Land, rbAuto);
    }
    // getResourceName turns the numeric id into its full resource name for the message; an id
    // unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
