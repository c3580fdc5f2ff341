/*
 * Binds the aty_empty layout: a FrameLayout root that is also exposed as lyRoot, plus a nested
 * CommonToolbar2Binding found under layout_toolbar. The inflate overloads inflate the layout and
 * hand the root to bind. bind throws a NullPointerException naming layout_toolbar when that view
 * is absent.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyEmptyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final FrameLayout lyRoot;

  private AtyEmptyBinding(@NonNull FrameLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull FrameLayout lyRoot) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching and adds the view to parent afterwards only when asked to;
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static AtyEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The toolbar view is wrapped in its own binding before the root is cast, so the nested
      // binding is built even if the cast then fails.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      // lyRoot needs no lookup or missing-ID check because it is the root itself; a root that is
      // not a FrameLayout throws ClassCastException here.
      FrameLayout lyRoot = (FrameLayout) rootView;

      return new AtyEmptyBinding((FrameLayout) rootView, binding_layoutToolbar, lyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
