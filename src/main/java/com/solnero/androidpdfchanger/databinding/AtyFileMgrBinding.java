/*
 * Binds the views of the aty_file_mgr layout to typed fields, including a nested binding for the
 * included toolbar. The inflate overloads create the layout and hand its root to bind. bind checks
 * each required ID in order, builds the toolbar binding from the view it finds, and either returns
 * the binding or throws, naming the first ID it could not find.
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
import com.solnero.androidpdfchanger.ui.widget.slidinglayout.SlidingLayout;

public final class AtyFileMgrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Wraps the toolbar sub-view. It is built by CommonToolbar2Binding.bind from the view found
   * under layout_toolbar, not looked up as a single widget.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final SlidingLayout lyList;

  @NonNull
  public final RecyclerView recyclerViewList;

  @NonNull
  public final RecyclerView recyclerViewPath;

  @NonNull
  public final TextView tvRootDirectory;

  private AtyFileMgrBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull SlidingLayout lyList,
      @NonNull RecyclerView recyclerViewList, @NonNull RecyclerView recyclerViewPath,
      @NonNull TextView tvRootDirectory) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lyList = lyList;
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
  public static AtyFileMgrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyFileMgrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the new layout root, not the parent, is returned;
    // attaching is done just below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.aty_file_mgr, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFileMgrBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      // Kept as a plain View because it is only handed to the nested binding and is not stored as
      // a field.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built before the remaining lookups, so any exception it throws
      // leaves bind before ly_list and the later IDs are checked.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.ly_list;
      SlidingLayout lyList = rootView.findViewById(id);
      if (lyList == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only here, after all five lookups; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new AtyFileMgrBinding((LinearLayout) rootView, binding_layoutToolbar, lyList,
          recyclerViewList, recyclerViewPath, tvRootDirectory);
    }
    // id still holds the ID whose lookup failed: for example R.id.recyclerViewPath, if only that
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
