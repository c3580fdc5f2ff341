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

/** Views of pdf_tips_dialog that its callers touch. */
public final class PdfTipsDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final LinearLayout layoutPdfExampleTips;

  @NonNull
  public final ImageView imagePdfDemo;

  private PdfTipsDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnIKnow, @NonNull LinearLayout layoutPdfExampleTips, @NonNull ImageView imagePdfDemo) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.layoutPdfExampleTips = layoutPdfExampleTips;
    this.imagePdfDemo = imagePdfDemo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PdfTipsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PdfTipsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pdf_tips_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PdfTipsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_iknow;
      TextView btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.layout_pdf_example_tips;
      LinearLayout layoutPdfExampleTips = rootView.findViewById(id);
      if (layoutPdfExampleTips == null) {
        break missingId;
      }

      id = R.id.image_pdf_demo;
      ImageView imagePdfDemo = rootView.findViewById(id);
      if (imagePdfDemo == null) {
        break missingId;
      }

      return new PdfTipsDialogBinding((LinearLayout) rootView, btnIKnow, layoutPdfExampleTips, imagePdfDemo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
