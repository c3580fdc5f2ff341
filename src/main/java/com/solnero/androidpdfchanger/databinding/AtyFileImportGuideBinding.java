/*
 * Binds the aty_file_import_guide layout, exposing its LinearLayout root and an included toolbar
 * wrapped as a CommonToolbar2Binding. Both inflate overloads end in bind, which fails with a
 * NullPointerException naming layout_toolbar when that view is absent.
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

public final class AtyFileImportGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding; the toolbar's own views are reached through its fields.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  private AtyFileImportGuideBinding(@NonNull LinearLayout rootView,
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
  public static AtyFileImportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then calls addView only when attachToParent is true, which needs a
   * non-null parent.
   */
  @NonNull
  public static AtyFileImportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_file_import_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFileImportGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The found view is handed to CommonToolbar2Binding.bind, and only the resulting binding,
      // not the raw view, is kept.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      return new AtyFileImportGuideBinding((LinearLayout) rootView, binding_layoutToolbar);
    }
    // Reached only through the break, with id still holding layout_toolbar; the ID is resolved to
    // its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
