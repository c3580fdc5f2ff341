/*
 * Binds the views of the aty_converting_v2 layout, including a nested toolbar binding, to typed
 * fields. The inflate overloads inflate the layout and pass the root to bind. bind looks up ten
 * views in order and throws a NullPointerException naming the first missing ID. The toolbar is
 * found as a plain View and wrapped by CommonToolbar2Binding.bind before the private constructor
 * stores everything.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

public final class AtyConvertingV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnCancel;

  @NonNull
  public final ColorButton btnConvert;

  @NonNull
  public final ImageView ivFile;

  /**
   * Holds a nested binding rather than a View, so the toolbar's own children are reached through
   * that object's fields.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  private AtyConvertingV2Binding(@NonNull LinearLayout rootView, @NonNull ColorButton btnCancel,
      @NonNull ColorButton btnConvert, @NonNull ImageView ivFile,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull ProgressBar progressBar,
      @NonNull TextView tvError, @NonNull TextView tvFile, @NonNull TextView tvFileSize,
      @NonNull TextView tvProgress, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConvert = btnConvert;
    this.ivFile = ivFile;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.tvError = tvError;
    this.tvFile = tvFile;
    this.tvFileSize = tvFileSize;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyConvertingV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; attaching is done afterwards by addView, which
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static AtyConvertingV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_converting_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyConvertingV2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so that after a break it names the missing view. For example,
    // if tvError is absent, the first five lookups succeed and the message names tvError.
    missingId: {
      id = R.id.btnCancel;
      ColorButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConvert;
      ColorButton btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs at once, before the remaining lookups, so any exception it throws
      // surfaces ahead of the checks on progressBar and the later views.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvError;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      TextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException even though
      // every view was found.
      return new AtyConvertingV2Binding((LinearLayout) rootView, btnCancel, btnConvert, ivFile,
          binding_layoutToolbar, progressBar, tvError, tvFile, tvFileSize, tvProgress, tvStatus);
    }
    // Converts the numeric ID left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
