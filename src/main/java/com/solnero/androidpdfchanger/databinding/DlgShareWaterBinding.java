/*
 * Holds the four required views of the dlg_share_water layout under a LinearLayout root: a
 * ColorButton, an ImageView, a BgLinearLayout and a TextView. inflate builds the tree and passes
 * it to bind. bind stops at the first id whose view is absent and reports it in a
 * NullPointerException; otherwise it returns an instance with every field set.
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

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgShareWaterBinding implements ViewBinding {
  /**
   * Kept private; getRoot exposes it as the LinearLayout that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnClearWater;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvFile;

  private DlgShareWaterBinding(@NonNull LinearLayout rootView,
      @NonNull ColorButton btnClearWater, @NonNull ImageView ivVip,
      @NonNull BgLinearLayout lyAll, @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.btnClearWater = btnClearWater;
    this.ivVip = ivVip;
    this.lyAll = lyAll;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareWaterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when a parent is given, so the returned view is the layout
    // root; the parent only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.dlg_share_water, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareWaterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // The lookup order is btn_clear_water, iv_vip, ly_all, tv_file. When several views are
    // missing, the first in this order is the one reported.
    missingId: {
      id = R.id.btn_clear_water;
      ColorButton btnClearWater = rootView.findViewById(id);
      if (btnClearWater == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      return new DlgShareWaterBinding((LinearLayout) rootView, btnClearWater, ivVip, lyAll,
          tvFile);
    }
    // Example: if only tv_file is missing, the three earlier checks pass, id is R.id.tv_file, and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
