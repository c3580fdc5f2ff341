/*
 * Binds a layout whose single required view is a NullMenuEditText text field under a
 * RelativeLayout root. inflate builds the tree and passes the root to bind, which checks that the
 * field exists before building the binding. Otherwise it throws with the field's resource name.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.widget.NullMenuEditText;

public final class FragOcrTxtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NullMenuEditText ocrResult;

  /**
   * Private, so instances come only from bind after the text field was found.
   */
  private FragOcrTxtBinding(@NonNull RelativeLayout rootView, @NonNull NullMenuEditText ocrResult) {
    this.rootView = rootView;
    this.ocrResult = ocrResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragOcrTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragOcrTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root. When attachToParent is
    // true, the non-null parent receives it through addView.
    View root = inflater.inflate(R.layout.frag_ocr_txt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragOcrTxtBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // With only one lookup, a break here always reports the text field's ID.
      id = R.id.ocr_result;
      NullMenuEditText ocrResult = rootView.findViewById(id);
      if (ocrResult == null) {
        break missingId;
      }

      // The root is cast only after the lookup passes. A non-RelativeLayout root throws
      // ClassCastException here.
      return new FragOcrTxtBinding((RelativeLayout) rootView, ocrResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
