/*
 * Holds typed references to the loading dialog layout's root LinearLayout, its message TextView
 * and its ProgressBar. Both inflate overloads inflate the layout and hand the root to bind. bind
 * looks up each child by id and either builds the binding or throws, naming the first view that is
 * missing.
 */
package com.solnero.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.framework.R;

public final class FwDialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView fwLoadingMsg;

  @NonNull
  public final ProgressBar loadingProgress;

  private FwDialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView fwLoadingMsg,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.fwLoadingMsg = fwLoadingMsg;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FwDialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FwDialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so attachment happens only through addView below; parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fw_dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FwDialogLoadingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id of the
    // missing view.
    missingId: {
      id = R.id.fw_loading_msg;
      TextView fwLoadingMsg = rootView.findViewById(id);
      if (fwLoadingMsg == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast fails.
      return new FwDialogLoadingBinding((LinearLayout) rootView, fwLoadingMsg, loadingProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
