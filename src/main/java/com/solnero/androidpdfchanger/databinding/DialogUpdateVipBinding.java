package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_update_vip that its callers touch. */
public final class DialogUpdateVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancelUpdateVip;

  @NonNull
  public final LinearLayout lyLifelong;

  @NonNull
  public final LinearLayout lyYear;

  @NonNull
  public final TextView tvYearDesc3;

  @NonNull
  public final TextView tvLifelongDesc3;

  @NonNull
  public final TextView tvUpdateVipNow;

  @NonNull
  public final CheckBox btnWx;

  @NonNull
  public final TextView time;

  @NonNull
  public final LinearLayout layoutUpdateYearOrLifelong;

  @NonNull
  public final LinearLayout lyLifelongYear;

  @NonNull
  public final ImageView ivCheckYear;

  @NonNull
  public final ImageView ivCheckLifelong;

  @NonNull
  public final TextView tvLifelongDesc3Year;

  private DialogUpdateVipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancelUpdateVip, @NonNull LinearLayout lyLifelong, @NonNull LinearLayout lyYear, @NonNull TextView tvYearDesc3, @NonNull TextView tvLifelongDesc3, @NonNull TextView tvUpdateVipNow, @NonNull CheckBox btnWx, @NonNull TextView time, @NonNull LinearLayout layoutUpdateYearOrLifelong, @NonNull LinearLayout lyLifelongYear, @NonNull ImageView ivCheckYear, @NonNull ImageView ivCheckLifelong, @NonNull TextView tvLifelongDesc3Year) {
    this.rootView = rootView;
    this.tvCancelUpdateVip = tvCancelUpdateVip;
    this.lyLifelong = lyLifelong;
    this.lyYear = lyYear;
    this.tvYearDesc3 = tvYearDesc3;
    this.tvLifelongDesc3 = tvLifelongDesc3;
    this.tvUpdateVipNow = tvUpdateVipNow;
    this.btnWx = btnWx;
    this.time = time;
    this.layoutUpdateYearOrLifelong = layoutUpdateYearOrLifelong;
    this.lyLifelongYear = lyLifelongYear;
    this.ivCheckYear = ivCheckYear;
    this.ivCheckLifelong = ivCheckLifelong;
    this.tvLifelongDesc3Year = tvLifelongDesc3Year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_cancel_update_vip;
      TextView tvCancelUpdateVip = rootView.findViewById(id);
      if (tvCancelUpdateVip == null) {
        break missingId;
      }

      id = R.id.ly_lifelong;
      LinearLayout lyLifelong = rootView.findViewById(id);
      if (lyLifelong == null) {
        break missingId;
      }

      id = R.id.ly_year;
      LinearLayout lyYear = rootView.findViewById(id);
      if (lyYear == null) {
        break missingId;
      }

      id = R.id.tv_year_desc3;
      TextView tvYearDesc3 = rootView.findViewById(id);
      if (tvYearDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_lifelong_desc3;
      TextView tvLifelongDesc3 = rootView.findViewById(id);
      if (tvLifelongDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_update_vip_now;
      TextView tvUpdateVipNow = rootView.findViewById(id);
      if (tvUpdateVipNow == null) {
        break missingId;
      }

      id = R.id.btnWx;
      CheckBox btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.layout_update_year_or_lifelong;
      LinearLayout layoutUpdateYearOrLifelong = rootView.findViewById(id);
      if (layoutUpdateYearOrLifelong == null) {
        break missingId;
      }

      id = R.id.ly_lifelong_year;
      LinearLayout lyLifelongYear = rootView.findViewById(id);
      if (lyLifelongYear == null) {
        break missingId;
      }

      id = R.id.iv_check_year;
      ImageView ivCheckYear = rootView.findViewById(id);
      if (ivCheckYear == null) {
        break missingId;
      }

      id = R.id.iv_check_lifelong;
      ImageView ivCheckLifelong = rootView.findViewById(id);
      if (ivCheckLifelong == null) {
        break missingId;
      }

      id = R.id.tv_lifelong_desc3_year;
      TextView tvLifelongDesc3Year = rootView.findViewById(id);
      if (tvLifelongDesc3Year == null) {
        break missingId;
      }

      return new DialogUpdateVipBinding((LinearLayout) rootView, tvCancelUpdateVip, lyLifelong, lyYear, tvYearDesc3, tvLifelongDesc3, tvUpdateVipNow, btnWx, time, layoutUpdateYearOrLifelong, lyLifelongYear, ivCheckYear, ivCheckLifelong, tvLifelongDesc3Year);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
