package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_lucky_red that its callers touch. */
public final class DialogLuckyRedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUseNow;

  @NonNull
  public final TextView tvCloseLuckyRed;

  @NonNull
  public final CheckBox btnWx;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvTimeMs;

  @NonNull
  public final View relativelayoutBt;

  private DialogLuckyRedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUseNow, @NonNull TextView tvCloseLuckyRed, @NonNull CheckBox btnWx, @NonNull TextView tvTimeM, @NonNull TextView tvTimeS, @NonNull TextView tvTimeMs, @NonNull View relativelayoutBt) {
    this.rootView = rootView;
    this.tvUseNow = tvUseNow;
    this.tvCloseLuckyRed = tvCloseLuckyRed;
    this.btnWx = btnWx;
    this.tvTimeM = tvTimeM;
    this.tvTimeS = tvTimeS;
    this.tvTimeMs = tvTimeMs;
    this.relativelayoutBt = relativelayoutBt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyRedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyRedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_lucky_red, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyRedBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_use_now;
      TextView tvUseNow = rootView.findViewById(id);
      if (tvUseNow == null) {
        break missingId;
      }

      id = R.id.tv_close_lucky_red;
      TextView tvCloseLuckyRed = rootView.findViewById(id);
      if (tvCloseLuckyRed == null) {
        break missingId;
      }

      id = R.id.btnWx;
      CheckBox btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = rootView.findViewById(id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = rootView.findViewById(id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_time_ms;
      TextView tvTimeMs = rootView.findViewById(id);
      if (tvTimeMs == null) {
        break missingId;
      }

      id = R.id.relativelayout_bt;
      View relativelayoutBt = rootView.findViewById(id);
      if (relativelayoutBt == null) {
        break missingId;
      }

      return new DialogLuckyRedBinding((LinearLayout) rootView, tvUseNow, tvCloseLuckyRed, btnWx, tvTimeM, tvTimeS, tvTimeMs, relativelayoutBt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
