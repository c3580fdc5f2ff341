package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of error_correction_free_dialog that its callers touch. */
public final class ErrorCorrectionFreeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGiveUp;

  @NonNull
  public final TextView btnCorrection;

  private ErrorCorrectionFreeDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGiveUp, @NonNull TextView btnCorrection) {
    this.rootView = rootView;
    this.tvGiveUp = tvGiveUp;
    this.btnCorrection = btnCorrection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorCorrectionFreeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorCorrectionFreeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.error_correction_free_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorCorrectionFreeDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_give_up;
      TextView tvGiveUp = rootView.findViewById(id);
      if (tvGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_correction;
      TextView btnCorrection = rootView.findViewById(id);
      if (btnCorrection == null) {
        break missingId;
      }

      return new ErrorCorrectionFreeDialogBinding((LinearLayout) rootView, tvGiveUp, btnCorrection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
