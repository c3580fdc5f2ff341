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

/** Views of activity_about_us that its callers touch. */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.solnero.androidpdfchanger.ui.widget.XTitleBar loading;

  @NonNull
  public final TextView txtInfoAboutus;

  @NonNull
  public final TextView txtUsage;

  @NonNull
  public final TextView txtPolicy;

  @NonNull
  public final TextView txtPersonalInformation;

  @NonNull
  public final TextView txtSdkInformation;

  @NonNull
  public final TextView tvBeian;

  @NonNull
  public final View hideLayout;

  @NonNull
  public final View showLayout;

  private ActivityAboutUsBinding(@NonNull LinearLayout rootView, @NonNull com.solnero.androidpdfchanger.ui.widget.XTitleBar loading, @NonNull TextView txtInfoAboutus, @NonNull TextView txtUsage, @NonNull TextView txtPolicy, @NonNull TextView txtPersonalInformation, @NonNull TextView txtSdkInformation, @NonNull TextView tvBeian, @NonNull View hideLayout, @NonNull View showLayout) {
    this.rootView = rootView;
    this.loading = loading;
    this.txtInfoAboutus = txtInfoAboutus;
    this.txtUsage = txtUsage;
    this.txtPolicy = txtPolicy;
    this.txtPersonalInformation = txtPersonalInformation;
    this.txtSdkInformation = txtSdkInformation;
    this.tvBeian = tvBeian;
    this.hideLayout = hideLayout;
    this.showLayout = showLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loading;
      com.solnero.androidpdfchanger.ui.widget.XTitleBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_info_aboutus;
      TextView txtInfoAboutus = rootView.findViewById(id);
      if (txtInfoAboutus == null) {
        break missingId;
      }

      id = R.id.txt_usage;
      TextView txtUsage = rootView.findViewById(id);
      if (txtUsage == null) {
        break missingId;
      }

      id = R.id.txt_policy;
      TextView txtPolicy = rootView.findViewById(id);
      if (txtPolicy == null) {
        break missingId;
      }

      id = R.id.txt_personal_information;
      TextView txtPersonalInformation = rootView.findViewById(id);
      if (txtPersonalInformation == null) {
        break missingId;
      }

      id = R.id.txt_sdk_information;
      TextView txtSdkInformation = rootView.findViewById(id);
      if (txtSdkInformation == null) {
        break missingId;
      }

      id = R.id.tv_beian;
      TextView tvBeian = rootView.findViewById(id);
      if (tvBeian == null) {
        break missingId;
      }

      id = R.id.hide_layout;
      View hideLayout = rootView.findViewById(id);
      if (hideLayout == null) {
        break missingId;
      }

      id = R.id.show_layout;
      View showLayout = rootView.findViewById(id);
      if (showLayout == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((LinearLayout) rootView, loading, txtInfoAboutus, txtUsage, txtPolicy, txtPersonalInformation, txtSdkInformation, tvBeian, hideLayout, showLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
