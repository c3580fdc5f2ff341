/*
 * Holds direct references to the views of the aty_pdf_setting_compress layout, which has a
 * LinearLayout root and a nested toolbar binding. inflate creates the layout and calls bind. bind
 * checks ten ids in order, starting with iv_file, and builds the instance only once all ten are
 * found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyPdfSettingCompressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFile;

  /**
   * The result of CommonToolbar2Binding.bind for the layout_toolbar view; the view itself is not
   * kept.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final FrameLayout lyClarity;

  @NonNull
  public final FrameLayout lyNormal;

  /**
   * R.id.ly_size and R.id.progressBar are also looked up by the aty_pdf_setting binding, but each
   * lookup is confined to its own rootView subtree, so one layout's copy does not satisfy the
   * other's check.
   */
  @NonNull
  public final FrameLayout lySize;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView rbClarity;

  @NonNull
  public final ImageView rbNormal;

  @NonNull
  public final ImageView rbSize;

  @NonNull
  public final TextView tvFileSize;

  private AtyPdfSettingCompressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivFile,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull FrameLayout lyClarity,
      @NonNull FrameLayout lyNormal, @NonNull FrameLayout lySize, @NonNull ProgressBar progressBar,
      @NonNull ImageView rbClarity, @NonNull ImageView rbNormal, @NonNull ImageView rbSize,
      @NonNull TextView tvFileSize) {
    this.rootView = rootView;
    this.ivFile = ivFile;
    this.layoutToolbar = layoutToolbar;
    this.lyClarity = lyClarity;
    this.lyNormal = lyNormal;
    this.lySize = lySize;
    this.progressBar = progressBar;
    this.rbClarity = rbClarity;
    this.rbNormal = rbNormal;
    this.rbSize = rbSize;
    this.tvFileSize = tvFileSize;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfSettingCompressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is only allowed when attachToParent is false; otherwise parent.addView throws
   * NullPointerException.
   */
  @NonNull
  public static AtyPdfSettingCompressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_pdf_setting_compress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each result is cast to its field's type, so, for example, an element with id rbSize that is
   * not an ImageView throws ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static AtyPdfSettingCompressBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each search, so a break leaves the first missing id in it. For example, a
    // tree lacking iv_file stops at the very first check, before the toolbar is even looked up.
    missingId: {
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
      // Called before ly_clarity is searched, so a failure inside this call is reported ahead of
      // any later missing id.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.ly_clarity;
      FrameLayout lyClarity = rootView.findViewById(id);
      if (lyClarity == null) {
        break missingId;
      }

      id = R.id.ly_normal;
      FrameLayout lyNormal = rootView.findViewById(id);
      if (lyNormal == null) {
        break missingId;
      }

      id = R.id.ly_size;
      FrameLayout lySize = rootView.findViewById(id);
      if (lySize == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbClarity;
      ImageView rbClarity = rootView.findViewById(id);
      if (rbClarity == null) {
        break missingId;
      }

      id = R.id.rbNormal;
      ImageView rbNormal = rootView.findViewById(id);
      if (rbNormal == null) {
        break missingId;
      }

      id = R.id.rbSize;
      ImageView rbSize = rootView.findViewById(id);
      if (rbSize == null) {
        break missingId;
      }

      id = R.id.tv_file_size;
      TextView tvFileSize = rootView.findViewById(id);
      if (tvFileSize == null) {
        break missingId;
      }

      // Reached only after all ten views were found; the root cast is applied last.
      return new AtyPdfSettingCompressBinding((LinearLayout) rootView, ivFile, binding_layoutToolbar,
          lyClarity, lyNormal, lySize, progressBar, rbClarity, rbNormal, rbSize, tvFileSize);
    }
    // Turns the id into its package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
