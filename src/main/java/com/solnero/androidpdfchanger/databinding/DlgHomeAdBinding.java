/*
 * Wraps the dlg_home_ad layout in its root LinearLayout with two ImageViews, a LottieAnimationView
 * and a TextView. inflate creates the tree, and bind looks up each child by id before the private
 * constructor stores it in a final field. The first id that resolves to null ends binding with a
 * NullPointerException carrying that id's resource name.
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

public final class DlgHomeAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final TextView tvTime;

  private DlgHomeAdBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull ImageView ivClose, @NonNull LottieAnimationView lottie, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.lottie = lottie;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgHomeAdBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params until it is added
    // to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgHomeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached means the returned view is the layout root, which bind needs; attaching
    // is a separate step that requires a non-null parent.
    View root = inflater.inflate(R.layout.dlg_home_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgHomeAdBinding bind(@NonNull View rootView) {
    int id;
    // Ids mix styles, iv_bg beside ivClose and tvTime, and each is looked up under that exact
    // name. For example, if ivClose is absent, id holds R.id.ivClose at the break and lottie and
    // tvTime are never searched.
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all four views resolved; the cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new DlgHomeAdBinding((LinearLayout) rootView, ivBg, ivClose, lottie, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
