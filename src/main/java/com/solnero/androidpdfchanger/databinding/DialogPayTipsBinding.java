/*
 * Binds the dialog_pay_tips layout to its LinearLayout root and six children: two RadioButtons, a
 * Button, a TextView, a LinearLayout and a RadioGroup. inflate builds the tree and forwards its
 * root to bind. bind resolves the children in field order, mixing camel-case ids such as btnAli
 * with underscore ids such as btn_buy, and throws for the first one it cannot find. A returned
 * binding holds final references to all six, alongside the root returned by getRoot.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class DialogPayTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton btnAli;

  @NonNull
  public final Button btnBuy;

  /**
   * btnCancel is typed as a TextView, so the layout may use any TextView under btn_cancel.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final RadioButton btnWx;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final RadioGroup radioGroup;

  private DialogPayTipsBinding(@NonNull LinearLayout rootView, @NonNull RadioButton btnAli,
      @NonNull Button btnBuy, @NonNull TextView btnCancel, @NonNull RadioButton btnWx,
      @NonNull LinearLayout lyAll, @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnAli = btnAli;
    this.btnBuy = btnBuy;
    this.btnCancel = btnCancel;
    this.btnWx = btnWx;
    this.lyAll = lyAll;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root stays detached and its layout width and height are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent, which
    // matters because bind casts it to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_pay_tips, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayTipsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The id is btnAli in camel case, unlike btn_buy below, so renaming either in the layout
      // must keep this exact spelling.
      id = R.id.btnAli;
      RadioButton btnAli = rootView.findViewById(id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnWx;
      RadioButton btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      // Only the radioGroup id is checked; bind does not verify that btnAli or btnWx sit inside
      // it.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // Four of the constructor's six parameters have distinct types, but btnAli and btnWx are
      // both RadioButtons and depend on argument order.
      return new DialogPayTipsBinding((LinearLayout) rootView, btnAli, btnBuy, btnCancel, btnWx,
          lyAll, radioGroup);
    }
    // Example: with btnAli and btn_buy found but btn_cancel absent, id is btn_cancel, and btnWx,
    // ly_all and radioGroup are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
