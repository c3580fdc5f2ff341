package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_pdf_size that its callers touch. */
public final class DialogPdfSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final RecyclerView pdfSizeRecycle;

  @NonNull
  public final View cancelButton;

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSize;

  private DialogPdfSizeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitleName, @NonNull RecyclerView pdfSizeRecycle, @NonNull View cancelButton, @NonNull View confirmButton, @NonNull TextView tvAuto, @NonNull TextView tvTitle, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.tvTitleName = tvTitleName;
    this.pdfSizeRecycle = pdfSizeRecycle;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.tvAuto = tvAuto;
    this.tvTitle = tvTitle;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pdf_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfSizeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title_name;
      TextView tvTitleName = rootView.findViewById(id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.pdf_size_recycle;
      RecyclerView pdfSizeRecycle = rootView.findViewById(id);
      if (pdfSizeRecycle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      View cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      View confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = rootView.findViewById(id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = rootView.findViewById(id);
      if (tvSize == null) {
        break missingId;
      }

      return new DialogPdfSizeBinding((LinearLayout) rootView, tvTitleName, pdfSizeRecycle, cancelButton, confirmButton, tvAuto, tvTitle, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
