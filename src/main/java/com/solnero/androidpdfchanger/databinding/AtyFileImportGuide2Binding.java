/*
 * Binds the aty_file_import_guide2 layout, which exposes only its LinearLayout root and an
 * included toolbar wrapped as a CommonToolbar2Binding. Inflation goes through bind, which throws a
 * NullPointerException naming layout_toolbar if that view is absent.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyFileImportGuide2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  private AtyFileImportGuide2Binding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyFileImportGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view; when attachToParent is true the view is added with
   * addView, so parent must then be non-null.
   */
  @NonNull
  public static AtyFileImportGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_file_import_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFileImportGuide2Binding bind(@NonNull View rootView) {
    int id;
    // layout_toolbar is the only required lookup, so any missing-view failure reported here names
    // that ID.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      // A root that is not a LinearLayout throws ClassCastException here, after the toolbar
      // binding has already been built.
      return new AtyFileImportGuide2Binding((LinearLayout) rootView, binding_layoutToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
