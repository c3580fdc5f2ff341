/*
 * Holds typed references to the views of the frag_camera layout: its root container, a focus image
 * view and a camera preview. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up each required child by ID, so any binding it returns holds no null view.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.obrodex.album.camerax.FocusImageView;

public final class FragCameraBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout cameraContainer;

  @NonNull
  public final FocusImageView focusView;

  @NonNull
  public final PreviewView viewFinder;

  private FragCameraBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout cameraContainer,
      @NonNull FocusImageView focusView, @NonNull PreviewView viewFinder) {
    this.rootView = rootView;
    this.cameraContainer = cameraContainer;
    this.focusView = focusView;
    this.viewFinder = viewFinder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept false here because the inflater would otherwise return the parent instead
    // of the layout, and bind would then cast the wrong view. The parent is still passed so its
    // layout params apply. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.frag_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCameraBinding bind(@NonNull View rootView) {
    FrameLayout cameraContainer = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.focusView;
      FocusImageView focusView = rootView.findViewById(R.id.focusView);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.view_finder;
      PreviewView viewFinder = rootView.findViewById(R.id.view_finder);
      if (viewFinder == null) {
        break missingId;
      }

      return new FragCameraBinding((FrameLayout) rootView, cameraContainer, focusView, viewFinder);
    }
    // id still holds the last ID tried. If the preview is absent, the message ends with the full
    // resource name of view_finder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
