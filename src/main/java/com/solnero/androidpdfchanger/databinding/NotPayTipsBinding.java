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

/** Views of not_pay_tips that its callers touch. */
public final class NotPayTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNotPayTxtA;

  @NonNull
  public final ImageView imgNotPayTxtB;

  @NonNull
  public final TextView tvTxtHei;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt2;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnBuy;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final CheckBox btnWx;

  private NotPayTipsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNotPayTxtA, @NonNull ImageView imgNotPayTxtB, @NonNull TextView tvTxtHei, @NonNull TextView tvTxt1, @NonNull TextView tvTxt2, @NonNull TextView tvTxt3, @NonNull TextView btnClose, @NonNull TextView btnBuy, @NonNull TextView tvH, @NonNull TextView tvM, @NonNull TextView tvS, @NonNull TextView tvMs, @NonNull CheckBox btnWx) {
    this.rootView = rootView;
    this.imgNotPayTxtA = imgNotPayTxtA;
    this.imgNotPayTxtB = imgNotPayTxtB;
    this.tvTxtHei = tvTxtHei;
    this.tvTxt1 = tvTxt1;
    this.tvTxt2 = tvTxt2;
    this.tvTxt3 = tvTxt3;
    this.btnClose = btnClose;
    this.btnBuy = btnBuy;
    this.tvH = tvH;
    this.tvM = tvM;
    this.tvS = tvS;
    this.tvMs = tvMs;
    this.btnWx = btnWx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotPayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.not_pay_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotPayTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_not_pay_txt_a;
      ImageView imgNotPayTxtA = rootView.findViewById(id);
      if (imgNotPayTxtA == null) {
        break missingId;
      }

      id = R.id.img_not_pay_txt_b;
      ImageView imgNotPayTxtB = rootView.findViewById(id);
      if (imgNotPayTxtB == null) {
        break missingId;
      }

      id = R.id.tv_txt_hei;
      TextView tvTxtHei = rootView.findViewById(id);
      if (tvTxtHei == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = rootView.findViewById(id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt2;
      TextView tvTxt2 = rootView.findViewById(id);
      if (tvTxt2 == null) {
        break missingId;
      }

      id = R.id.tv_txt3;
      TextView tvTxt3 = rootView.findViewById(id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      TextView btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = rootView.findViewById(id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.btnWx;
      CheckBox btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      return new NotPayTipsBinding((LinearLayout) rootView, imgNotPayTxtA, imgNotPayTxtB, tvTxtHei, tvTxt1, tvTxt2, tvTxt3, btnClose, btnBuy, tvH, tvM, tvS, tvMs, btnWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
