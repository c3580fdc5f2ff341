package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.view.OcrToggleButton;

/** Views of fragment_rc_ticket540 that its callers touch. */
public final class FragmentRcTicket540Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final OcrToggleButton ocrToggleButton;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View contentView;

  @NonNull
  public final View contentLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final View exportButton;

  @NonNull
  public final View backButton;

  @NonNull
  public final View saveButton;

  @NonNull
  public final ConstraintLayout closeButton;

  @NonNull
  public final View watermarkButton;

  @NonNull
  public final TextView tvWatermark;

  private FragmentRcTicket540Binding(@NonNull LinearLayout rootView, @NonNull LottieAnimationView lottie, @NonNull OcrToggleButton ocrToggleButton, @NonNull TextView tvTitle, @NonNull View contentView, @NonNull View contentLayout, @NonNull ViewPager2 viewPager, @NonNull View exportButton, @NonNull View backButton, @NonNull View saveButton, @NonNull ConstraintLayout closeButton, @NonNull View watermarkButton, @NonNull TextView tvWatermark) {
    this.rootView = rootView;
    this.lottie = lottie;
    this.ocrToggleButton = ocrToggleButton;
    this.tvTitle = tvTitle;
    this.contentView = contentView;
    this.contentLayout = contentLayout;
    this.viewPager = viewPager;
    this.exportButton = exportButton;
    this.backButton = backButton;
    this.saveButton = saveButton;
    this.closeButton = closeButton;
    this.watermarkButton = watermarkButton;
    this.tvWatermark = tvWatermark;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRcTicket540Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRcTicket540Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_rc_ticket540, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRcTicket540Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.lottie;
      LottieAnimationView lottie = rootView.findViewById(id);
      if (lottie == null) {
        break missingId;
      }

      id = R.id.ocr_toggle_button;
      OcrToggleButton ocrToggleButton = rootView.findViewById(id);
      if (ocrToggleButton == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.content_view;
      View contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      View contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.export_button;
      View exportButton = rootView.findViewById(id);
      if (exportButton == null) {
        break missingId;
      }

      id = R.id.back_button;
      View backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.save_button;
      View saveButton = rootView.findViewById(id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      ConstraintLayout closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.watermark_button;
      View watermarkButton = rootView.findViewById(id);
      if (watermarkButton == null) {
        break missingId;
      }

      id = R.id.tv_watermark;
      TextView tvWatermark = rootView.findViewById(id);
      if (tvWatermark == null) {
        break missingId;
      }

      return new FragmentRcTicket540Binding((LinearLayout) rootView, lottie, ocrToggleButton, tvTitle, contentView, contentLayout, viewPager, exportButton, backButton, saveButton, closeButton, watermarkButton, tvWatermark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
