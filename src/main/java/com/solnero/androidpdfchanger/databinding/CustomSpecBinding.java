package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of custom_spec (a title bar) that its callers touch. */
public final class CustomSpecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.view.CustomToggleButton toggle;

  @NonNull
  public final android.widget.TextView tvWidthLabel;

  @NonNull
  public final android.widget.EditText etW;

  @NonNull
  public final android.widget.TextView tvHeightLabel;

  @NonNull
  public final android.widget.EditText etH;

  @NonNull
  public final android.widget.TextView btnConfirm;

  private CustomSpecBinding(@NonNull LinearLayout rootView, @NonNull android.widget.ImageView ivBack, @NonNull com.solnero.androidpdfchanger.ui.view.CustomToggleButton toggle, @NonNull android.widget.TextView tvWidthLabel, @NonNull android.widget.EditText etW, @NonNull android.widget.TextView tvHeightLabel, @NonNull android.widget.EditText etH, @NonNull android.widget.TextView btnConfirm) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.toggle = toggle;
    this.tvWidthLabel = tvWidthLabel;
    this.etW = etW;
    this.tvHeightLabel = tvHeightLabel;
    this.etH = etH;
    this.btnConfirm = btnConfirm;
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
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CustomSpecBinding((LinearLayout) rootView,
        (android.widget.ImageView) rootView.findViewById(R.id.iv_back),
        (com.solnero.androidpdfchanger.ui.view.CustomToggleButton) rootView.findViewById(R.id.toggle),
        (android.widget.TextView) rootView.findViewById(R.id.tv_width_label),
        (android.widget.EditText) rootView.findViewById(R.id.et_w),
        (android.widget.TextView) rootView.findViewById(R.id.tv_height_label),
        (android.widget.EditText) rootView.findViewById(R.id.et_h),
        (android.widget.TextView) rootView.findViewById(R.id.btn_confirm));
  }
}
