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

/** Views of pdf_sign_tips that its callers touch. */
public final class PdfSignTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutPdfSignTips;

  @NonNull
  public final TextView btnUnderstood;

  private PdfSignTipsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutPdfSignTips, @NonNull TextView btnUnderstood) {
    this.rootView = rootView;
    this.layoutPdfSignTips = layoutPdfSignTips;
    this.btnUnderstood = btnUnderstood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfSignTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfSignTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_sign_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfSignTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_pdf_sign_tips;
      LinearLayout layoutPdfSignTips = rootView.findViewById(id);
      if (layoutPdfSignTips == null) {
        break missingId;
      }

      id = R.id.btn_understood;
      TextView btnUnderstood = rootView.findViewById(id);
      if (btnUnderstood == null) {
        break missingId;
      }

      return new PdfSignTipsBinding((LinearLayout) rootView, layoutPdfSignTips, btnUnderstood);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
