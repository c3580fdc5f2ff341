/*
 * Binds the dlg_share layout to seven final fields: an XViewPager, a ProgressIndicator, an
 * HdImageView, a BgLinearLayout and three TextViews. Inflation goes through inflate into bind,
 * which looks each view up by id in a fixed order. Only when none is null does bind pass them to
 * the private constructor; getRoot then returns the LinearLayout root.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.HdImageView;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.framework.widget.XViewPager;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final HdImageView ivFile;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final XViewPager viewPager;

  /**
   * Stores the references only; bind has already done the lookups and null checks.
   */
  private DlgShareBinding(@NonNull LinearLayout rootView, @NonNull ProgressIndicator indicator,
      @NonNull HdImageView ivFile, @NonNull BgLinearLayout lyAll, @NonNull TextView tvCancel,
      @NonNull TextView tvContent, @NonNull TextView tvFile, @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivFile = ivFile;
    this.lyAll = lyAll;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvFile = tvFile;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams from the root's layout_
    // attributes without attaching, so the view handed to bind is the dlg_share root.
    View root = inflater.inflate(R.layout.dlg_share, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgShareBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.indicator;
      // findViewById returns the first matching view in the tree, so each id must occur where it
      // is expected in dlg_share.
      ProgressIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_file;
      HdImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      // viewPager is the last lookup, so its id is reported only when all six views before it were
      // found.
      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DlgShareBinding((LinearLayout) rootView, indicator, ivFile, lyAll, tvCancel,
          tvContent, tvFile, viewPager);
    }
    // Example: with indicator and iv_file present but ly_all absent, id is R.id.ly_all and the
    // message is the fixed text followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
