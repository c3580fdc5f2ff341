/*
 * Binds the dialog_loading layout to its LinearLayout root, a message TextView and a ProgressBar.
 * inflate builds the tree and calls bind. bind resolves the message first, then the progress bar,
 * and throws naming whichever id is missing first. The binding keeps only final references, so any
 * text or progress change is made on these views directly.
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

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final ProgressBar loadingProgress;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView loadingMsg,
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
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so nothing is attached and the root's layout params from the
    // layout are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching is left to the
    // next step.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loading_msg;
      TextView loadingMsg = rootView.findViewById(id);
      // If loading_msg is missing, loading_progress is never searched, and only loading_msg
      // appears in the message.
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      // Both children have passed their null checks by this point, so the only remaining failure
      // is the LinearLayout cast.
      return new DialogLoadingBinding((LinearLayout) rootView, loadingMsg, loadingProgress);
    }
    // Example: with loading_msg present and loading_progress absent, id holds loading_progress and
    // the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
