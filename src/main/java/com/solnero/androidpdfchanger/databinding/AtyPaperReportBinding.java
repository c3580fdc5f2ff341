/*
 * Holds typed references for the aty_paper_report layout: a LinearLayout root, a RecyclerView, a
 * SmartRefreshLayout and two nested bindings, CommonToolbar2Binding and ViewEmptyReportBinding,
 * for included subtrees. The inflate overloads build the tree and pass it to bind, which resolves
 * each id in turn, binds each include with its own bind method, then builds the holder. The first
 * missing id ends binding with a NullPointerException naming it.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class AtyPaperReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  /**
   * A nested binding built by ViewEmptyReportBinding.bind from the view with id ly_empty.
   */
  @NonNull
  public final ViewEmptyReportBinding lyEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private AtyPaperReportBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull ViewEmptyReportBinding lyEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lyEmpty = lyEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPaperReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPaperReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always keeps the inflater from attaching; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_paper_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPaperReportBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break leaves the first missing id in this order for
    // the error below.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar include is bound right after it is found, before ly_empty and the remaining
      // views are looked up.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.ly_empty;
      View lyEmpty = rootView.findViewById(id);
      if (lyEmpty == null) {
        break missingId;
      }
      // The second include is handled the same way: only its root is found here, and
      // ViewEmptyReportBinding.bind resolves its children.
      ViewEmptyReportBinding binding_lyEmpty = ViewEmptyReportBinding.bind(lyEmpty);

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      // The root cast runs only after all four lookups succeed.
      return new AtyPaperReportBinding((LinearLayout) rootView, binding_layoutToolbar,
          binding_lyEmpty, recyclerView, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
