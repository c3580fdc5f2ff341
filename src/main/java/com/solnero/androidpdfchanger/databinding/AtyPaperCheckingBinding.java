/*
 * Holds typed references for the aty_paper_checking layout: a LinearLayout root, a Button, an
 * ImageView, a GifImageView, a ProgressBar, three TextViews and a nested CommonToolbar2Binding for
 * an included toolbar. The inflate overloads inflate the tree and pass it to bind, which finds
 * each child by id in a fixed order, binds the include's subtree with CommonToolbar2Binding.bind,
 * then calls the private constructor. A missing child ends binding with a NullPointerException
 * naming its id, so no partly filled holder is produced.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

import pl.droidsonroids.gif.GifImageView;

public final class AtyPaperCheckingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button convertButton;

  @NonNull
  public final ImageView ivResultStep;

  /**
   * A nested binding built from the view with id layout_toolbar, not a plain view reference.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  /**
   * Declared as GifImageView despite its name; the view under progress_bar must be of that class
   * for bind to succeed.
   */
  @NonNull
  public final GifImageView progressBar;

  @NonNull
  public final ProgressBar progressStep;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvQueryStep;

  @NonNull
  public final TextView tvState;

  private AtyPaperCheckingBinding(@NonNull LinearLayout rootView, @NonNull Button convertButton,
      @NonNull ImageView ivResultStep, @NonNull CommonToolbar2Binding layoutToolbar,
      @NonNull GifImageView progressBar, @NonNull ProgressBar progressStep,
      @NonNull TextView tvProgress, @NonNull TextView tvQueryStep, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.convertButton = convertButton;
    this.ivResultStep = ivResultStep;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.progressStep = progressStep;
    this.tvProgress = tvProgress;
    this.tvQueryStep = tvQueryStep;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPaperCheckingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPaperCheckingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does, and it needs parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.aty_paper_checking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPaperCheckingBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its id first, so leaving this block by break lets the code after it
    // report exactly which view was missing.
    missingId: {
      id = R.id.convert_button;
      Button convertButton = rootView.findViewById(id);
      if (convertButton == null) {
        break missingId;
      }

      id = R.id.iv_result_step;
      ImageView ivResultStep = rootView.findViewById(id);
      if (ivResultStep == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Looked up as a plain View, since only the include's root is needed here; its own children
      // are resolved by CommonToolbar2Binding.bind.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before progress_bar and later ids are checked, so anything this call raises comes
      // before those checks.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.progress_bar;
      // The assignment casts the found view to GifImageView, so a different class under this id
      // throws ClassCastException instead of the missing-id error.
      GifImageView progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_step;
      ProgressBar progressStep = rootView.findViewById(id);
      if (progressStep == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_query_step;
      TextView tvQueryStep = rootView.findViewById(id);
      if (tvQueryStep == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight lookups pass.
      return new AtyPaperCheckingBinding((LinearLayout) rootView, convertButton, ivResultStep,
          binding_layoutToolbar, progressBar, progressStep, tvProgress, tvQueryStep, tvState);
    }
    // Turns the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
