/*
 * Binds the views of the aty_login_wx layout to typed fields. The inflate overloads create the
 * layout and hand its root to bind, which checks six IDs in order and either builds the binding or
 * throws, naming the first one missing. The root LinearLayout is stored twice: privately for
 * getRoot and publicly as rootView.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.CompoundText;
import com.solnero.framework.widget.ImageTextView;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class AtyLoginWxBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as rootView, since both come from the view passed
   * to bind.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageTextView btnPhone;

  @NonNull
  public final ImageTextView btnQq;

  @NonNull
  public final FrameLayout lyBack;

  @NonNull
  public final BgLinearLayout lyLoginWx;

  @NonNull
  public final AppCompatCheckBox rbYes;

  /**
   * Public alias of the root, produced by a cast in bind rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CompoundText tvProtocol;

  private AtyLoginWxBinding(@NonNull LinearLayout root, @NonNull ImageTextView btnPhone,
      @NonNull ImageTextView btnQq, @NonNull FrameLayout lyBack,
      @NonNull BgLinearLayout lyLoginWx, @NonNull AppCompatCheckBox rbYes,
      @NonNull LinearLayout rootView, @NonNull CompoundText tvProtocol) {
    this.root = root;
    this.btnPhone = btnPhone;
    this.btnQq = btnQq;
    this.lyBack = lyBack;
    this.lyLoginWx = lyLoginWx;
    this.rbYes = rbYes;
    this.rootView = rootView;
    this.tvProtocol = tvProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AtyLoginWxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyLoginWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that this root, not the parent, is returned; attaching follows if
    // requested, and then parent must be non-null.
    View root = inflater.inflate(R.layout.aty_login_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyLoginWxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup jumps to the error path with id on the failing ID: if ly_login_wx is absent,
    // btn_phone, btn_qq and ly_back were found but are discarded.
    missingId: {
      id = R.id.btn_phone;
      ImageTextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.btn_qq;
      ImageTextView btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.ly_back;
      FrameLayout lyBack = rootView.findViewById(id);
      if (lyBack == null) {
        break missingId;
      }

      id = R.id.ly_login_wx;
      BgLinearLayout lyLoginWx = rootView.findViewById(id);
      if (lyLoginWx == null) {
        break missingId;
      }

      id = R.id.rbYes;
      AppCompatCheckBox rbYes = rootView.findViewById(id);
      if (rbYes == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here, after five IDs were found and before tvProtocol is checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tvProtocol;
      CompoundText tvProtocol = rootView.findViewById(id);
      if (tvProtocol == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root is cast again, so both root fields
      // refer to one view.
      return new AtyLoginWxBinding((LinearLayout) rootView, btnPhone, btnQq, lyBack, lyLoginWx,
          rbYes, rootView2, tvProtocol);
    }
    // id holds the ID that failed, and getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
