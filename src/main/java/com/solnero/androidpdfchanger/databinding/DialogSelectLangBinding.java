package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of dialog_select_lang that its callers touch. */
public final class DialogSelectLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameLang;

  @NonNull
  public final ImageView imgCheckLang;

  @NonNull
  public final RecyclerView rcySelectLang;

  @NonNull
  public final View cancelDialog;

  private DialogSelectLangBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNameLang, @NonNull ImageView imgCheckLang, @NonNull RecyclerView rcySelectLang, @NonNull View cancelDialog) {
    this.rootView = rootView;
    this.txtNameLang = txtNameLang;
    this.imgCheckLang = imgCheckLang;
    this.rcySelectLang = rcySelectLang;
    this.cancelDialog = cancelDialog;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectLangBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txt_name_lang;
      TextView txtNameLang = rootView.findViewById(id);
      if (txtNameLang == null) {
        break missingId;
      }

      id = R.id.img_check_lang;
      ImageView imgCheckLang = rootView.findViewById(id);
      if (imgCheckLang == null) {
        break missingId;
      }

      id = R.id.rcy_select_lang;
      RecyclerView rcySelectLang = rootView.findViewById(id);
      if (rcySelectLang == null) {
        break missingId;
      }

      id = R.id.cancel_dialog;
      View cancelDialog = rootView.findViewById(id);
      if (cancelDialog == null) {
        break missingId;
      }

      return new DialogSelectLangBinding((LinearLayout) rootView, txtNameLang, imgCheckLang, rcySelectLang, cancelDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
