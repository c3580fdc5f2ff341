/*
 * Binds a layout whose root is a RelativeLayout holding two ImageTextView buttons, btnQq and
 * btnWx, and a back ImageView. The constructor is private, so an instance comes only from bind,
 * either directly or through inflate. bind returns an object whose three child fields are all
 * non-null, or it throws.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ImageTextView;

public final class ViewAuthLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTextView btnQq;

  @NonNull
  public final ImageTextView btnWx;

  @NonNull
  public final ImageView ivBack;

  private ViewAuthLoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageTextView btnQq,
      @NonNull ImageTextView btnWx, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnQq = btnQq;
    this.btnWx = btnWx;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAuthLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent and is not attached, so it has no parent layout params
    // until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAuthLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that parent gives only layout params. A true attachToParent with a
    // null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.view_auth_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAuthLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress, so breaking out lets the exception name
    // the missing child. The order is btn_qq, btn_wx, iv_back, and only the first absent child is
    // reported.
    missingId: {
      id = R.id.btn_qq;
      // findViewById is generic, so if a view with this id exists but is not an ImageTextView, the
      // assignment throws ClassCastException rather than breaking out.
      ImageTextView btnQq = rootView.findViewById(id);
      if (btnQq == null) {
        break missingId;
      }

      id = R.id.btn_wx;
      ImageTextView btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all three
      // children were found.
      return new ViewAuthLoginBinding((RelativeLayout) rootView, btnQq, btnWx, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
