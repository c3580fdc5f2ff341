/*
 * Binds the frag_dlg_prerogative layout: a LinearLayout root holding a single RecyclerView.
 * inflate hands the layout to bind, which returns a binding or throws when the list ID cannot be
 * found below the root.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class FragDlgPrerogativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field aliases the root. Both fields are filled from the single view given to bind.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final RecyclerView recyclerView;

  private FragDlgPrerogativeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lyRoot,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.lyRoot = lyRoot;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragDlgPrerogativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragDlgPrerogativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_dlg_prerogative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragDlgPrerogativeBinding bind(@NonNull View rootView) {
    // The root type is enforced by this cast before any search, so a wrong root type fails with
    // ClassCastException, not with the missing-view message.
    LinearLayout lyRoot = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragDlgPrerogativeBinding((LinearLayout) rootView, lyRoot, recyclerView);
    }
    // The recyclerView ID is the only one tried, so a failure always reports that resource name
    // through getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
