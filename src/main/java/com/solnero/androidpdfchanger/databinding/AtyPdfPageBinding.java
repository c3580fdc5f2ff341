/*
 * Holds direct references to a screen with a confirm button, a bottom bar, a RecyclerView and an
 * XTitleBar. inflate builds the tree from the aty_pdf_page layout and passes it to bind, which
 * looks up the four IDs in order and either returns the binding or throws naming the first ID not
 * found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.XTitleBar;
import com.solnero.framework.widget.ColorButton;

public final class AtyPdfPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnConfirm;

  @NonNull
  public final FrameLayout lyBottomNormal;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * XTitleBar comes from the app's ui.widget package; the view at titleBar must be of that class
   * or the cast in bind fails.
   */
  @NonNull
  public final XTitleBar titleBar;

  private AtyPdfPageBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnConfirm,
      @NonNull FrameLayout lyBottomNormal, @NonNull RecyclerView recyclerView,
      @NonNull XTitleBar titleBar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.lyBottomNormal = lyBottomNormal;
    this.recyclerView = recyclerView;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below, and it must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfPageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so breaking out leaves id on the missing view for the message
    // below.
    missingId: {
      id = R.id.btn_confirm;
      ColorButton btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // R.id constants are shared across layouts, and this ID is a LinearLayout in the merge
      // layout but a FrameLayout here, so the view type is fixed by each layout, not by the ID.
      id = R.id.ly_bottom_normal;
      FrameLayout lyBottomNormal = rootView.findViewById(id);
      if (lyBottomNormal == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleBar;
      XTitleBar titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when all four views were found; the root is cast to LinearLayout.
      return new AtyPdfPageBinding((LinearLayout) rootView, btnConfirm, lyBottomNormal,
          recyclerView, titleBar);
    }
    // The resource name makes the exception name the missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
