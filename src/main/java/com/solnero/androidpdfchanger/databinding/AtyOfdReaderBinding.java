/*
 * Holds typed references to the fifteen child views of the aty_ofd_reader layout and its
 * LinearLayout root: three ImageTextView buttons, a rename ImageView, loading, error and reader
 * containers, an AppBarLayout with an androidx Toolbar, and title and error TextViews. The inflate
 * overloads produce the view tree and pass it to bind, which resolves each child by id and passes
 * all of them to the private constructor. Binding is all or nothing: the first child missing stops
 * it with a NullPointerException naming that id, and no binding object is created.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ImageTextView;

public final class AtyOfdReaderBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot() returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageTextView btnConvertImage;

  @NonNull
  public final ImageTextView btnConvertPdf;

  @NonNull
  public final ImageTextView btnShare;

  @NonNull
  public final ImageView ivRename;

  @NonNull
  public final TextView loadingMsg;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final LinearLayout lyAll;

  @NonNull
  public final RelativeLayout lyBottomCustom;

  @NonNull
  public final LinearLayout lyError;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final FrameLayout lyReader;

  @NonNull
  public final AppBarLayout lyToolbar;

  /**
   * Typed as androidx.appcompat.widget.Toolbar, so the view under this id must be that class or a
   * subclass for the lookup in bind to succeed.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments follow the same order as the lookups in bind, each stored unchanged in its final
   * field.
   */
  private AtyOfdReaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageTextView btnConvertImage, @NonNull ImageTextView btnConvertPdf,
      @NonNull ImageTextView btnShare, @NonNull ImageView ivRename, @NonNull TextView loadingMsg,
      @NonNull ProgressBar loadingProgress, @NonNull LinearLayout lyAll,
      @NonNull RelativeLayout lyBottomCustom, @NonNull LinearLayout lyError,
      @NonNull LinearLayout lyLoading, @NonNull FrameLayout lyReader,
      @NonNull AppBarLayout lyToolbar, @NonNull Toolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnConvertImage = btnConvertImage;
    this.btnConvertPdf = btnConvertPdf;
    this.btnShare = btnShare;
    this.ivRename = ivRename;
    this.loadingMsg = loadingMsg;
    this.loadingProgress = loadingProgress;
    this.lyAll = lyAll;
    this.lyBottomCustom = lyBottomCustom;
    this.lyError = lyError;
    this.lyLoading = lyLoading;
    this.lyReader = lyReader;
    this.lyToolbar = lyToolbar;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyOfdReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyOfdReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; the attach step below is done by hand and needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_ofd_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyOfdReaderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; because every step sets it before searching, it still names
    // the failing view after a break.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, skipping
    // construction.
    missingId: {
      // Lookups run in field-name order, so when several views are missing only the first is
      // reported: with ly_error and tv_title both absent, the message names ly_error.
      id = R.id.btn_convert_image;
      ImageTextView btnConvertImage = rootView.findViewById(id);
      if (btnConvertImage == null) {
        break missingId;
      }

      id = R.id.btn_convert_pdf;
      ImageTextView btnConvertPdf = rootView.findViewById(id);
      if (btnConvertPdf == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageTextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_rename;
      ImageView ivRename = rootView.findViewById(id);
      if (ivRename == null) {
        break missingId;
      }

      id = R.id.loading_msg;
      // findViewById's result is cast to the declared type on assignment, so a view of the wrong
      // class under a correct id throws ClassCastException rather than the missing-id error.
      TextView loadingMsg = rootView.findViewById(id);
      if (loadingMsg == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = rootView.findViewById(id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.ly_all;
      LinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.ly_bottom_custom;
      RelativeLayout lyBottomCustom = rootView.findViewById(id);
      if (lyBottomCustom == null) {
        break missingId;
      }

      id = R.id.ly_error;
      LinearLayout lyError = rootView.findViewById(id);
      if (lyError == null) {
        break missingId;
      }

      id = R.id.ly_loading;
      LinearLayout lyLoading = rootView.findViewById(id);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.ly_reader;
      FrameLayout lyReader = rootView.findViewById(id);
      if (lyReader == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      AppBarLayout lyToolbar = rootView.findViewById(id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup searches the whole tree under the root, so the Toolbar need not be a direct
      // child, for example it may sit inside the AppBarLayout.
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups pass, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new AtyOfdReaderBinding((LinearLayout) rootView, btnConvertImage, btnConvertPdf,
          btnShare, ivRename, loadingMsg, loadingProgress, lyAll, lyBottomCustom, lyError, lyLoading,
          lyReader, lyToolbar, toolbar, tvError, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id left by the break, which the
    // exception message includes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
