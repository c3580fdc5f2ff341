package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_image_to_pdf_progress that its callers touch. */
public final class DialogImageToPdfProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar proExportPdf;

  private DialogImageToPdfProgressBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar proExportPdf) {
    this.rootView = rootView;
    this.proExportPdf = proExportPdf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageToPdfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageToPdfProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image_to_pdf_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageToPdfProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pro_export_pdf;
      ProgressBar proExportPdf = rootView.findViewById(id);
      if (proExportPdf == null) {
        break missingId;
      }

      return new DialogImageToPdfProgressBinding((LinearLayout) rootView, proExportPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
