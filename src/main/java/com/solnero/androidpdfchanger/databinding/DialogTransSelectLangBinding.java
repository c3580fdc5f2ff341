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

/** Views of dialog_trans_select_lang that its callers touch. */
public final class DialogTransSelectLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAfter;

  @NonNull
  public final TextView txtStartTran;

  @NonNull
  public final TextView txtEndTran;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RecyclerView rvBefore;

  private DialogTransSelectLangBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAfter, @NonNull TextView txtStartTran, @NonNull TextView txtEndTran, @NonNull TextView btnConfirm, @NonNull TextView btnCancel, @NonNull RecyclerView rvBefore) {
    this.rootView = rootView;
    this.rvAfter = rvAfter;
    this.txtStartTran = txtStartTran;
    this.txtEndTran = txtEndTran;
    this.btnConfirm = btnConfirm;
    this.btnCancel = btnCancel;
    this.rvBefore = rvBefore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransSelectLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_trans_select_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransSelectLangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_after;
      RecyclerView rvAfter = rootView.findViewById(id);
      if (rvAfter == null) {
        break missingId;
      }

      id = R.id.txt_start_tran;
      TextView txtStartTran = rootView.findViewById(id);
      if (txtStartTran == null) {
        break missingId;
      }

      id = R.id.txt_end_tran;
      TextView txtEndTran = rootView.findViewById(id);
      if (txtEndTran == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.rv_before;
      RecyclerView rvBefore = rootView.findViewById(id);
      if (rvBefore == null) {
        break missingId;
      }

      return new DialogTransSelectLangBinding((LinearLayout) rootView, rvAfter, txtStartTran, txtEndTran, btnConfirm, btnCancel, rvBefore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
