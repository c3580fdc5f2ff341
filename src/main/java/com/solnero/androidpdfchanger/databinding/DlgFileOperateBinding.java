/*
 * Binds the dlg_file_operate layout: a LinearLayout root holding a ProgressIndicator, a
 * BgFrameLayout, a cancel TextView and an XViewPager. inflate produces the tree and hands it to
 * bind. bind resolves the four children in the order written and stores them through the private
 * constructor. A missing child aborts binding with an exception naming its id.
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
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.framework.widget.XViewPager;
import com.solnero.framework.widget.layout.BgFrameLayout;

public final class DlgFileOperateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressIndicator indicator;

  /**
   * Unlike the root, this container is a BgFrameLayout. A layout that puts a different class under
   * ly_all fails with ClassCastException in bind.
   */
  @NonNull
  public final BgFrameLayout lyAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final XViewPager viewPager;

  private DlgFileOperateBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressIndicator indicator, @NonNull BgFrameLayout lyAll,
      @NonNull TextView tvCancel, @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.lyAll = lyAll;
    this.tvCancel = tvCancel;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgFileOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgFileOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root, not the parent.
    // Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.dlg_file_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgFileOperateBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is indicator, ly_all, tv_cancel, viewPager. For example, if indicator is
    // absent, id stays R.id.indicator and the three later ids are never searched.
    missingId: {
      id = R.id.indicator;
      ProgressIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.ly_all;
      BgFrameLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // All four views were found when this line runs. The cast requires the bound root to be a
      // LinearLayout.
      return new DlgFileOperateBinding((LinearLayout) rootView, indicator, lyAll, tvCancel,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
