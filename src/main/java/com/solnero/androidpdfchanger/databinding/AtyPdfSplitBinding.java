/*
 * Gives typed access to the aty_pdf_split layout: a ColorButton, a FrameLayout, a RecyclerView, an
 * XTitleBar and a TextView under a LinearLayout root. The inflate overloads build the tree and
 * defer to bind. bind looks up the five views in turn and constructs the binding only when none is
 * missing.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.XTitleBar;
import com.solnero.framework.widget.ColorButton;

public final class AtyPdfSplitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ColorButton and XTitleBar come from the app's own widget packages; bind casts to them, so the
   * layout must declare these classes or subclasses of them.
   */
  @NonNull
  public final ColorButton btnExport;

  @NonNull
  public final FrameLayout lyBottomNormal;

  /**
   * Only the reference is held; the binding sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvRotate;

  private AtyPdfSplitBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnExport,
      @NonNull FrameLayout lyBottomNormal, @NonNull RecyclerView recyclerView,
      @NonNull XTitleBar titleBar, @NonNull TextView tvRotate) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.lyBottomNormal = lyBottomNormal;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
    this.tvRotate = tvRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater size the root's layout params for
    // that parent without adding it.
    View root = inflater.inflate(R.layout.aty_pdf_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfSplitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_export;
      // The lookups run in the order btn_export, ly_bottom_normal, recyclerView, titleBar,
      // tv_rotate, and that order decides which id the error reports.
      ColorButton btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.ly_bottom_normal;
      FrameLayout lyBottomNormal = rootView.findViewById(id);
      if (lyBottomNormal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      XTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_rotate;
      TextView tvRotate = rootView.findViewById(id);
      if (tvRotate == null) {
        break missingId;
      }

      // The return sits inside the labelled block, so the normal path never reaches the exception
      // code that follows it.
      return new AtyPdfSplitBinding((LinearLayout) rootView, btnExport, lyBottomNormal, recyclerView,
          titleBar, tvRotate);
    }
    // Reports the name rather than the raw integer, so the message reads e.g. "...:id/tv_rotate"
    // when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
