/*
 * Holds direct references to the views of the image-PDF size settings screen, so callers look each
 * view up only once. inflate builds the view tree from the aty_pdf_img_setting_size layout and
 * hands it to bind. bind looks up every required child by ID in a fixed order, then either returns
 * a filled binding or throws naming the first ID it could not find. The toolbar is kept as a
 * nested binding, while each of the six size entries keeps a FrameLayout and an ImageView field.
 * Every field is final and is set only by the private constructor.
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

/**
 * 设置图片pdf信息- 大小
 */
public final class AtyPdfImgSettingSizeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts the given view to LinearLayout, so a root of any other
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding for the included toolbar, built by passing the view found at layout_toolbar to
   * CommonToolbar2Binding.bind instead of storing the plain View.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  /**
   * Containers for the size entries, one per name: A3, A3Land, A4, A4Land, EqualPrePage and Orig;
   * each pairs by name with an rb ImageView below.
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
  public final FrameLayout lySizeEqualPrePage;

  @NonNull
  public final FrameLayout lySizeOrig;

  /**
   * ImageViews paired by name with the ly_size containers above, one for each of the six size
   * entries.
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
  public final ImageView rbEqualPrePage;

  @NonNull
  public final ImageView rbOrig;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private AtyPdfImgSettingSizeBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull FrameLayout lySizeA3,
      @NonNull FrameLayout lySizeA3Land, @NonNull FrameLayout lySizeA4,
      @NonNull FrameLayout lySizeA4Land, @NonNull FrameLayout lySizeEqualPrePage,
      @NonNull FrameLayout lySizeOrig, @NonNull ImageView rbA3, @NonNull ImageView rbA3Land,
      @NonNull ImageView rbA4, @NonNull ImageView rbA4Land, @NonNull ImageView rbEqualPrePage,
      @NonNull ImageView rbOrig) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lySizeA3 = lySizeA3;
    this.lySizeA3Land = lySizeA3Land;
    this.lySizeA4 = lySizeA4;
    this.lySizeA4Land = lySizeA4Land;
    this.lySizeEqualPrePage = lySizeEqualPrePage;
    this.lySizeOrig = lySizeOrig;
    this.rbA3 = rbA3;
    this.rbA3Land = rbA3Land;
    this.rbA4 = rbA4;
    this.rbA4Land = rbA4Land;
    this.rbEqualPrePage = rbEqualPrePage;
    this.rbOrig = rbOrig;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfImgSettingSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfImgSettingSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params for it;
    // attaching happens by hand below. When attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.aty_pdf_img_setting_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfImgSettingSizeBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the missing ID.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw; reaching
    // its end returns the binding.
    missingId: {
      id = R.id.layout_toolbar;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the ID.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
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

      id = R.id.ly_size_equal_pre_page;
      FrameLayout lySizeEqualPrePage = rootView.findViewById(id);
      if (lySizeEqualPrePage == null) {
        break missingId;
      }

      id = R.id.ly_size_orig;
      FrameLayout lySizeOrig = rootView.findViewById(id);
      if (lySizeOrig == null) {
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

      id = R.id.rbEqualPrePage;
      ImageView rbEqualPrePage = rootView.findViewById(id);
      if (rbEqualPrePage == null) {
        break missingId;
      }

      id = R.id.rbOrig;
      ImageView rbOrig = rootView.findViewById(id);
      if (rbOrig == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new AtyPdfImgSettingSizeBinding((LinearLayout) rootView, binding_layoutToolbar,
          lySizeA3, lySizeA3Land, lySizeA4, lySizeA4Land, lySizeEqualPrePage, lySizeOrig, rbA3,
          rbA3Land, rbA4, rbA4Land, rbEqualPrePage, rbOrig);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; if several
    // views are absent, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
