package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of custom_spec that its callers touch. */
public final class CustomSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etW;

  @NonNull
  public final EditText etH;

  @NonNull
  public final TextView tvWidthLabel;

  @NonNull
  public final TextView tvHeightLabel;

  private CustomSpecBinding(@NonNull LinearLayout rootView, @NonNull EditText etW, @NonNull EditText etH, @NonNull TextView tvWidthLabel, @NonNull TextView tvHeightLabel) {
    this.rootView = rootView;
    this.etW = etW;
    this.etH = etH;
    this.tvWidthLabel = tvWidthLabel;
    this.tvHeightLabel = tvHeightLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_spec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSpecBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_w;
      EditText etW = rootView.findViewById(id);
      if (etW == null) {
        break missingId;
      }

      id = R.id.et_h;
      EditText etH = rootView.findViewById(id);
      if (etH == null) {
        break missingId;
      }

      id = R.id.tv_width_label;
      TextView tvWidthLabel = rootView.findViewById(id);
      if (tvWidthLabel == null) {
        break missingId;
      }

      id = R.id.tv_height_label;
      TextView tvHeightLabel = rootView.findViewById(id);
      if (tvHeightLabel == null) {
        break missingId;
      }

      return new CustomSpecBinding((LinearLayout) rootView, etW, etH, tvWidthLabel, tvHeightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
