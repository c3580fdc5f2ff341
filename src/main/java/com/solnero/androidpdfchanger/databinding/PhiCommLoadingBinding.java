/*
 * Gives access to the phi_comm_loading layout: a LinearLayout root with a message text and a
 * progress bar. Creation always runs through bind, which looks up loading_msg, then
 * loading_progress. It either returns both or throws naming the first one missing.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

/**
 * Holds references to views; it sets no text or progress values on them.
 */
public final class PhiCommLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final ProgressBar loadingProgress;

  private PhiCommLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingMsg,
      @NonNull ProgressBar loadingProgress) {
    this.rootView = rootView;
    this.loadingMsg = loadingMsg;
    this.loadingProgress = loadingProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhiCommLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach, so the root has no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhiCommLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phi_comm_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhiCommLoadingBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    missingId: {
      id = R.id.loading_msg;
      TextView loadingMsg = (TextView) rootView.findViewById(id);
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // Cast to ProgressBar; if the layout puts another type under loading_progress, this throws
      // ClassCastException.
      ProgressBar loadingProgress = (ProgressBar) rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      return new PhiCommLoadingBinding((LinearLayout) rootView, loadingMsg, loadingProgress);
    }
    // id is the last id assigned inside the block, so this resolves the name of the view whose
    // lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
