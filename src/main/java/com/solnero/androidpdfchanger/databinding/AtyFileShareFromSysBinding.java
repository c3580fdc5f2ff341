/*
 * Binds the views of the aty_file_share_from_sys layout to typed fields, including a nested
 * binding for the included toolbar. Callers inflate through the overloads, which pass the new root
 * to bind, or call bind on an existing view. bind checks four IDs in order and throws, naming the
 * first one missing, instead of returning a partly filled binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyFileShareFromSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built from the view under layout_toolbar by CommonToolbar2Binding.bind, so its own fields come
   * from that sub-tree only.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RecyclerView recyclerViewPath;

  @NonNull
  public final TextView tvRootDirectory;

  private AtyFileShareFromSysBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull RecyclerView recyclerViewList,
      @NonNull RecyclerView recyclerViewPath, @NonNull TextView tvRootDirectory) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.recyclerViewList = recyclerViewList;
    this.recyclerViewPath = recyclerViewPath;
    this.tvRootDirectory = tvRootDirectory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyFileShareFromSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyFileShareFromSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new root, not the parent, is returned; the parent, if given,
    // only shapes the layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.aty_file_share_from_sys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFileShareFromSysBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      // Found as a plain View because it is only passed on to the nested binding.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Built before the list and path lookups; an exception thrown here propagates out of bind
      // unchanged, since it is not a missing-ID break.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      id = R.id.recyclerViewPath;
      RecyclerView recyclerViewPath = rootView.findViewById(id);
      if (recyclerViewPath == null) {
        break missingId;
      }

      id = R.id.tv_root_directory;
      TextView tvRootDirectory = rootView.findViewById(id);
      if (tvRootDirectory == null) {
        break missingId;
      }

      // Only after all four lookups succeed is the root cast; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new AtyFileShareFromSysBinding((LinearLayout) rootView, binding_layoutToolbar,
          recyclerViewList, recyclerViewPath, tvRootDirectory);
    }
    // id holds the last ID tried, which is the missing one: for example R.id.tv_root_directory, if
    // only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
