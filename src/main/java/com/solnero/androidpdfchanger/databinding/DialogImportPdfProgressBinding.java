package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_import_pdf_progress that its callers touch. */
public final class DialogImportPdfProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final View sureHint;

  @NonNull
  public final ProgressBar proExportPdf;

  @NonNull
  public final LinearLayout layoutImportIng;

  @NonNull
  public final LinearLayout layoutImportFail;

  @NonNull
  public final ImageView ivImportState;

  private DialogImportPdfProgressBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull View sureHint, @NonNull ProgressBar proExportPdf, @NonNull LinearLayout layoutImportIng, @NonNull LinearLayout layoutImportFail, @NonNull ImageView ivImportState) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.sureHint = sureHint;
    this.proExportPdf = proExportPdf;
    this.layoutImportIng = layoutImportIng;
    this.layoutImportFail = layoutImportFail;
    this.ivImportState = ivImportState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportPdfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportPdfProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_pdf_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportPdfProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.sure_hint;
      View sureHint = rootView.findViewById(id);
      if (sureHint == null) {
        break missingId;
      }

      id = R.id.pro_export_pdf;
      ProgressBar proExportPdf = rootView.findViewById(id);
      if (proExportPdf == null) {
        break missingId;
      }

      id = R.id.layout_import_ing;
      LinearLayout layoutImportIng = rootView.findViewById(id);
      if (layoutImportIng == null) {
        break missingId;
      }

      id = R.id.layout_import_fail;
      LinearLayout layoutImportFail = rootView.findViewById(id);
      if (layoutImportFail == null) {
        break missingId;
      }

      id = R.id.iv_import_state;
      ImageView ivImportState = rootView.findViewById(id);
      if (ivImportState == null) {
        break missingId;
      }

      return new DialogImportPdfProgressBinding((LinearLayout) rootView, btnClose, sureHint, proExportPdf, layoutImportIng, layoutImportFail, ivImportState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
