/*
 * Binds the layout_pop_menu_sign layout: a FrameLayout root holding an add entry, a list entry
 * with its container, a divider, and a plain View named bgDisable. bind looks up the five children
 * in declaration order. It either returns a binding holding all of them or throws naming the first
 * one absent. Callers inflate once and then read the public final fields.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

/**
 * Layout for pop_menu_sign.
 */
public final class LayoutPopMenuSignBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View with no cast at lookup, so any view type under that id passes.
   */
  @NonNull
  public final View bgDisable;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final FrameLayout lyMenuList;

  @NonNull
  public final TextView menuAdd;

  @NonNull
  public final TextView tvMenuList;

  private LayoutPopMenuSignBinding(@NonNull FrameLayout rootView, @NonNull View bgDisable,
      @NonNull FrameLayout divider, @NonNull FrameLayout lyMenuList, @NonNull TextView menuAdd,
      @NonNull TextView tvMenuList) {
    this.rootView = rootView;
    this.bgDisable = bgDisable;
    this.divider = divider;
    this.lyMenuList = lyMenuList;
    this.menuAdd = menuAdd;
    this.tvMenuList = tvMenuList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPopMenuSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPopMenuSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attach false lets the inflater build layout parameters for
    // the root from the parent's type.
    View root = inflater.inflate(R.layout.layout_pop_menu_sign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPopMenuSignBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    missingId: {
      id = R.id.bgDisable;
      View bgDisable = rootView.findViewById(id);
      if (bgDisable == null) {
        break missingId;
      }

      id = R.id.divider;
      FrameLayout divider = (FrameLayout) rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.lyMenuList;
      FrameLayout lyMenuList = (FrameLayout) rootView.findViewById(id);
      if (lyMenuList == null) {
        break missingId;
      }

      // If bgDisable, divider and lyMenuList are present but menuAdd is absent, id becomes
      // R.id.menuAdd, the block is left and the error names that id; tvMenuList is never looked
      // up.
      id = R.id.menuAdd;
      TextView menuAdd = (TextView) rootView.findViewById(id);
      if (menuAdd == null) {
        break missingId;
      }

      id = R.id.tvMenuList;
      TextView tvMenuList = (TextView) rootView.findViewById(id);
      if (tvMenuList == null) {
        break missingId;
      }

      return new LayoutPopMenuSignBinding((FrameLayout) rootView, bgDisable, divider, lyMenuList,
          menuAdd, tvMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
