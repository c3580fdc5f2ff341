/*
 * Binds the network-error layout, whose root LinearLayout is also exposed as lyErrorAccount, to
 * its retry Button and tip text. Both inflate methods build the tree and call bind. bind looks up
 * btn_retry, then takes the root as lyErrorAccount, then looks up tv_tips, and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ViewErrorNetworkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout lyErrorAccount;

  @NonNull
  public final TextView tvTips;

  private ViewErrorNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button btnRetry,
      @NonNull LinearLayout lyErrorAccount, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
    this.lyErrorAccount = lyErrorAccount;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no parent layout params, so the caller must attach and size
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewErrorNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that parent supplies only layout params. If attachToParent is true with a
    // null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.view_error_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorNetworkBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so after a break it names the child that was missing.
    // btn_retry is checked first, then tv_tips.
    missingId: {
      id = R.id.btn_retry;
      // The assignment to Button throws ClassCastException if a view with this id exists but is
      // not a Button.
      Button btnRetry = rootView.findViewById(id);
      if (btnRetry == null) {
        break missingId;
      }

      // lyErrorAccount is the root itself, so it and getRoot() are one object. The cast runs only
      // after btn_retry was found, so a missing button is reported before a root of the wrong type
      // fails.
      LinearLayout lyErrorAccount = (LinearLayout) rootView;

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      return new ViewErrorNetworkBinding((LinearLayout) rootView, btnRetry, lyErrorAccount, tvTips);
    }
    // For example, if tv_tips is absent, the message ends in ":id/tv_tips".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
