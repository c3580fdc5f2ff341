/*
 * Wraps an aty_empty2 layout whose root is a FrameLayout. bind needs no child lookups, and it
 * stores the root twice: once as the private root and once as the public lyRoot field.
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

public final class AtyEmpty2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout lyRoot;

  private AtyEmpty2Binding(@NonNull FrameLayout rootView, @NonNull FrameLayout lyRoot) {
    this.rootView = rootView;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyEmpty2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyEmpty2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_empty2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyEmpty2Binding bind(@NonNull View rootView) {
    // This explicit check throws a NullPointerException with the message rootView, instead of a
    // failure later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // lyRoot and rootView are the same object, so changes through either act on the one
    // FrameLayout; a root of any other type throws ClassCastException here.
    FrameLayout lyRoot = (FrameLayout) rootView;
    return new AtyEmpty2Binding((FrameLayout) rootView, lyRoot);
  }
}
