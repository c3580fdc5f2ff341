/*
 * Wraps the dlg_choose_language layout in a LinearLayout root with a BgLinearLayout container and
 * three TextViews exposed as final fields. inflate builds the tree and calls bind. bind finds each
 * view by its id in turn and either constructs the binding or throws for the first id it cannot
 * resolve.
 */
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
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgChooseLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCn2En;

  @NonNull
  public final TextView tvEn2Cn;

  /**
   * The three TextView parameters share a type, so only their position ties tvCancel, tvCn2En and
   * tvEn2Cn to the right fields.
   */
  private DlgChooseLanguageBinding(@NonNull LinearLayout rootView, @NonNull BgLinearLayout lyAll,
      @NonNull TextView tvCancel, @NonNull TextView tvCn2En, @NonNull TextView tvEn2Cn) {
    this.rootView = rootView;
    this.lyAll = lyAll;
    this.tvCancel = tvCancel;
    this.tvCn2En = tvCn2En;
    this.tvEn2Cn = tvEn2Cn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgChooseLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgChooseLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the returned view is always the layout's own root, even
    // when it is attached to parent just after.
    View root = inflater.inflate(R.layout.dlg_choose_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgChooseLanguageBinding bind(@NonNull View rootView) {
    int id;
    // The ids tvCn2En and tvEn2Cn are looked up under those exact camel-case names. For example,
    // if tvCn2En is missing, id keeps R.id.tvCn2En at the break and tvEn2Cn is not looked up.
    missingId: {
      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvCn2En;
      TextView tvCn2En = rootView.findViewById(id);
      if (tvCn2En == null) {
        break missingId;
      }

      id = R.id.tvEn2Cn;
      TextView tvEn2Cn = rootView.findViewById(id);
      if (tvEn2Cn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded. It throws ClassCastException if the view
      // given to bind is not a LinearLayout.
      return new DlgChooseLanguageBinding((LinearLayout) rootView, lyAll, tvCancel, tvCn2En,
          tvEn2Cn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
