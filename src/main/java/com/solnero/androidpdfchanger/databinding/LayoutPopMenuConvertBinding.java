/*
 * Binds the layout_pop_menu_convert layout: two menu rows, each with a label, a check image and a
 * container, plus a divider between them. bind looks up all seven views in a fixed order and
 * builds the object only when every one exists; otherwise it reports the first id not found. The
 * fields are final and public, so callers read them directly after inflation.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

/**
 * Layout for pop_menu_convert.
 */
public final class LayoutPopMenuConvertBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView checkedEdit;

  @NonNull
  public final ImageView checkedFormat;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FrameLayout lyMenuEdit;

  @NonNull
  public final FrameLayout lyMenuFormat;

  @NonNull
  public final TextView menuEdit;

  @NonNull
  public final TextView menuFormat;

  private LayoutPopMenuConvertBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView checkedEdit, @NonNull ImageView checkedFormat,
      @NonNull FrameLayout divider, @NonNull FrameLayout lyMenuEdit,
      @NonNull FrameLayout lyMenuFormat, @NonNull TextView menuEdit,
      @NonNull TextView menuFormat) {
    this.rootView = rootView;
    this.checkedEdit = checkedEdit;
    this.checkedFormat = checkedFormat;
    this.divider = divider;
    this.lyMenuEdit = lyMenuEdit;
    this.lyMenuFormat = lyMenuFormat;
    this.menuEdit = menuEdit;
    this.menuFormat = menuFormat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMenuConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMenuConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below, so the same
    // bind step runs in both cases.
    View root = inflater.inflate(R.layout.layout_pop_menu_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMenuConvertBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that failed. If
    // checkedEdit exists but checkedFormat is missing, id is R.id.checkedFormat when the block is
    // left.
    missingId: {
      id = R.id.checkedEdit;
      ImageView checkedEdit = (ImageView) rootView.findViewById(id);
      if (checkedEdit == null) {
        break missingId;
      }

      id = R.id.checkedFormat;
      ImageView checkedFormat = (ImageView) rootView.findViewById(id);
      if (checkedFormat == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lyMenuEdit;
      FrameLayout lyMenuEdit = (FrameLayout) rootView.findViewById(id);
      if (lyMenuEdit == null) {
        break missingId;
      }

      id = R.id.lyMenuFormat;
      FrameLayout lyMenuFormat = (FrameLayout) rootView.findViewById(id);
      if (lyMenuFormat == null) {
        break missingId;
      }

      id = R.id.menuEdit;
      TextView menuEdit = (TextView) rootView.findViewById(id);
      if (menuEdit == null) {
        break missingId;
      }

      id = R.id.menuFormat;
      TextView menuFormat = (TextView) rootView.findViewById(id);
      if (menuFormat == null) {
        break missingId;
      }

      // The root cast requires the layout's top view to be a FrameLayout; any other top type
      // throws ClassCastException here rather than the missing-view error.
      return new LayoutPopMenuConvertBinding((FrameLayout) rootView, checkedEdit, checkedFormat,
          divider, lyMenuEdit, lyMenuFormat, menuEdit, menuFormat);
    }
    // getResourceName gives the full name in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
