/*
 * Wraps the dlg_coupon layout in a root LinearLayout with a LottieAnimationView, an ImageView and
 * three TextViews. The two inflate overloads create the tree, and bind turns it into an instance
 * by resolving each child id in sequence. The first child that cannot be found stops binding with
 * a NullPointerException naming its resource. Callers reach the views only through the final
 * fields, which are set once by the private constructor.
 */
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

import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;

public final class DlgCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LottieAnimationView, so bind fails with ClassCastException if the view under btn_buy
   * is any other class.
   */
  @NonNull
  public final LottieAnimationView btnBuy;

  @NonNull
  public final ImageView imgClosePromotion;

  @NonNull
  public final TextView txtPromotionIcon1;

  @NonNull
  public final TextView txtPromotionIcon2;

  @NonNull
  public final TextView txtPromotionIcon3;

  /**
   * txtPromotionIcon1, txtPromotionIcon2 and txtPromotionIcon3 are all TextViews, so their order
   * here, matching the call in bind, is what keeps each field on its own view.
   */
  private DlgCouponBinding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView btnBuy,
      @NonNull ImageView imgClosePromotion, @NonNull TextView txtPromotionIcon1,
      @NonNull TextView txtPromotionIcon2, @NonNull TextView txtPromotionIcon3) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.imgClosePromotion = imgClosePromotion;
    this.txtPromotionIcon1 = txtPromotionIcon1;
    this.txtPromotionIcon2 = txtPromotionIcon2;
    this.txtPromotionIcon3 = txtPromotionIcon3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root itself. If the parent were attached during
    // inflate, the parent would be returned and bind would look up the wrong view.
    View root = inflater.inflate(R.layout.dlg_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgCouponBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the block keeps the failing id in id. For example, if btn_buy and
    // img_close_promotion resolve but txtPromotion_icon2 does not, the message names
    // txtPromotion_icon2 and txtPromotion_icon3 goes unchecked.
    missingId: {
      id = R.id.btn_buy;
      LottieAnimationView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.img_close_promotion;
      ImageView imgClosePromotion = rootView.findViewById(id);
      if (imgClosePromotion == null) {
        break missingId;
      }

      // The ids keep their underscore form, txtPromotion_icon1 to txtPromotion_icon3, while the
      // fields drop it; renaming an id in the layout means changing the matching constant here.
      id = R.id.txtPromotion_icon1;
      TextView txtPromotionIcon1 = rootView.findViewById(id);
      if (txtPromotionIcon1 == null) {
        break missingId;
      }

      id = R.id.txtPromotion_icon2;
      TextView txtPromotionIcon2 = rootView.findViewById(id);
      if (txtPromotionIcon2 == null) {
        break missingId;
      }

      id = R.id.txtPromotion_icon3;
      TextView txtPromotionIcon3 = rootView.findViewById(id);
      if (txtPromotionIcon3 == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new DlgCouponBinding((LinearLayout) rootView, btnBuy, imgClosePromotion,
          txtPromotionIcon1, txtPromotionIcon2, txtPromotionIcon3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
