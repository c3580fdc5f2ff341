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

/** Views of item_lang that its callers touch. */
public final class ItemLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtNameLang;

  @NonNull
  public final ImageView imgCheckLang;

  private ItemLangBinding(@NonNull LinearLayout rootView, @NonNull TextView txtNameLang, @NonNull ImageView imgCheckLang) {
    this.rootView = rootView;
    this.txtNameLang = txtNameLang;
    this.imgCheckLang = imgCheckLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLangBinding bind(@NonNull View rootView) {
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

      return new ItemLangBinding((LinearLayout) rootView, txtNameLang, imgCheckLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
