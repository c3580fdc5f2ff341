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

/** Views of ocr_result that its callers touch. */
public final class OcrResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View resultView;

  @NonNull
  public final LinearLayout llResultBottom;

  @NonNull
  public final View originView;

  @NonNull
  public final LinearLayout llOriginBottom;

  @NonNull
  public final TextView ivCheckText;

  @NonNull
  public final TextView txtTitleCorResult;

  private OcrResultBinding(@NonNull LinearLayout rootView, @NonNull View resultView, @NonNull LinearLayout llResultBottom, @NonNull View originView, @NonNull LinearLayout llOriginBottom, @NonNull TextView ivCheckText, @NonNull TextView txtTitleCorResult) {
    this.rootView = rootView;
    this.resultView = resultView;
    this.llResultBottom = llResultBottom;
    this.originView = originView;
    this.llOriginBottom = llOriginBottom;
    this.ivCheckText = ivCheckText;
    this.txtTitleCorResult = txtTitleCorResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcrResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.result_view;
      View resultView = rootView.findViewById(id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.ll_result_bottom;
      LinearLayout llResultBottom = rootView.findViewById(id);
      if (llResultBottom == null) {
        break missingId;
      }

      id = R.id.origin_view;
      View originView = rootView.findViewById(id);
      if (originView == null) {
        break missingId;
      }

      id = R.id.ll_origin_bottom;
      LinearLayout llOriginBottom = rootView.findViewById(id);
      if (llOriginBottom == null) {
        break missingId;
      }

      id = R.id.iv_check_text;
      TextView ivCheckText = rootView.findViewById(id);
      if (ivCheckText == null) {
        break missingId;
      }

      id = R.id.txt_title_cor_result;
      TextView txtTitleCorResult = rootView.findViewById(id);
      if (txtTitleCorResult == null) {
        break missingId;
      }

      return new OcrResultBinding((LinearLayout) rootView, resultView, llResultBottom, originView, llOriginBottom, ivCheckText, txtTitleCorResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
