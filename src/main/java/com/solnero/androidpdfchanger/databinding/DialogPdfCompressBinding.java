package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_pdf_compress that its callers touch. */
public final class DialogPdfCompressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton rbCheck2;

  @NonNull
  public final RadioButton rbLayout2;

  @NonNull
  public final ImageView ivIcon2;

  @NonNull
  public final RadioButton rbCheck3;

  @NonNull
  public final RadioButton rbLayout3;

  @NonNull
  public final ImageView ivIcon3;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnCompress;

  @NonNull
  public final RadioButton rbTv2;

  @NonNull
  public final RadioButton rbTv3;

  private DialogPdfCompressBinding(@NonNull LinearLayout rootView, @NonNull RadioButton rbCheck2, @NonNull RadioButton rbLayout2, @NonNull ImageView ivIcon2, @NonNull RadioButton rbCheck3, @NonNull RadioButton rbLayout3, @NonNull ImageView ivIcon3, @NonNull TextView btnCancel, @NonNull TextView btnCompress, @NonNull RadioButton rbTv2, @NonNull RadioButton rbTv3) {
    this.rootView = rootView;
    this.rbCheck2 = rbCheck2;
    this.rbLayout2 = rbLayout2;
    this.ivIcon2 = ivIcon2;
    this.rbCheck3 = rbCheck3;
    this.rbLayout3 = rbLayout3;
    this.ivIcon3 = ivIcon3;
    this.btnCancel = btnCancel;
    this.btnCompress = btnCompress;
    this.rbTv2 = rbTv2;
    this.rbTv3 = rbTv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPdfCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPdfCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_pdf_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPdfCompressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_check2;
      RadioButton rbCheck2 = rootView.findViewById(id);
      if (rbCheck2 == null) {
        break missingId;
      }

      id = R.id.rb_layout2;
      RadioButton rbLayout2 = rootView.findViewById(id);
      if (rbLayout2 == null) {
        break missingId;
      }

      id = R.id.iv_icon2;
      ImageView ivIcon2 = rootView.findViewById(id);
      if (ivIcon2 == null) {
        break missingId;
      }

      id = R.id.rb_check3;
      RadioButton rbCheck3 = rootView.findViewById(id);
      if (rbCheck3 == null) {
        break missingId;
      }

      id = R.id.rb_layout3;
      RadioButton rbLayout3 = rootView.findViewById(id);
      if (rbLayout3 == null) {
        break missingId;
      }

      id = R.id.iv_icon3;
      ImageView ivIcon3 = rootView.findViewById(id);
      if (ivIcon3 == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_compress;
      TextView btnCompress = rootView.findViewById(id);
      if (btnCompress == null) {
        break missingId;
      }

      id = R.id.rb_tv2;
      RadioButton rbTv2 = rootView.findViewById(id);
      if (rbTv2 == null) {
        break missingId;
      }

      id = R.id.rb_tv3;
      RadioButton rbTv3 = rootView.findViewById(id);
      if (rbTv3 == null) {
        break missingId;
      }

      return new DialogPdfCompressBinding((LinearLayout) rootView, rbCheck2, rbLayout2, ivIcon2, rbCheck3, rbLayout3, ivIcon3, btnCancel, btnCompress, rbTv2, rbTv3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
