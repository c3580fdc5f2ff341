/*
 * Binds the dialog_cashier_start layout, whose root is a FrameLayout, to five child views: a buy
 * button, a ProgressIndicator, a close image, a LinearLayout and an XViewPager. Either inflate
 * path ends in bind, which resolves the children in field order and either returns a binding
 * holding all of them or throws for the first id it cannot resolve. The returned object only holds
 * references, so every view belongs to the one tree under getRoot.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.framework.widget.XViewPager;

public final class DialogCashierStartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final XViewPager viewPager;

  private DialogCashierStartBinding(@NonNull FrameLayout rootView, @NonNull Button btnBuy,
      @NonNull ProgressIndicator indicator, @NonNull ImageView ivClose,
      @NonNull LinearLayout lyAll, @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.lyAll = lyAll;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashierStartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached, and any width or height set on it in the layout is
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashierStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false ensures that bind receives the FrameLayout root itself, while the
    // parent still supplies layout params when one is given.
    View root = inflater.inflate(R.layout.dialog_cashier_start, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, because the method never checks the
      // parent itself.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashierStartBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_buy;
      // findViewById infers its return type, so a view under btn_buy that is not a Button causes a
      // ClassCastException on this assignment rather than a null.
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      // ly_all is typed as a plain LinearLayout here, so this binding accepts any LinearLayout
      // under that id in this tree.
      id = R.id.ly_all;
      LinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogCashierStartBinding((FrameLayout) rootView, btnBuy, indicator, ivClose,
          lyAll, viewPager);
    }
    // Example: if btn_buy and indicator resolve but iv_close does not, id is iv_close, ly_all and
    // viewPager are never searched, and only iv_close is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
