/*
 * Wraps an inflated item_home_banner layout. It keeps the FrameLayout root and its one ImageView,
 * img, so callers reach the image without repeated lookups. inflate builds the view tree and hands
 * it to bind, which finds the image and creates the wrapper.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ItemHomeBannerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView img;

  private ItemHomeBannerBinding(FrameLayout rootView, ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeBannerBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the root take layout params from the parent without
    // attaching; addView does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeBannerBinding bind(View rootView) {
    ImageView img = (ImageView) rootView.findViewById(R.id.img);
    if (img == null) {
      final String errorMessage = "Missing required view with ID: ".concat(rootView.getResources()
          .getResourceName(R.id.img));
      throw new NullPointerException(errorMessage);
    }

    return new ItemHomeBannerBinding((FrameLayout) rootView, img);
  }
}
