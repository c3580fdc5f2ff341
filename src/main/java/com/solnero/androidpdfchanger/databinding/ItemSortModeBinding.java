package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of item_sort_mode that its callers touch. */
public final class ItemSortModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView modeSortName;

  @NonNull
  public final CheckBox modeSortCb;

  private ItemSortModeBinding(@NonNull LinearLayout rootView, @NonNull TextView modeSortName, @NonNull CheckBox modeSortCb) {
    this.rootView = rootView;
    this.modeSortName = modeSortName;
    this.modeSortCb = modeSortCb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSortModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSortModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sort_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSortModeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mode_sort_name;
      TextView modeSortName = rootView.findViewById(id);
      if (modeSortName == null) {
        break missingId;
      }

      id = R.id.mode_sort_cb;
      CheckBox modeSortCb = rootView.findViewById(id);
      if (modeSortCb == null) {
        break missingId;
      }

      return new ItemSortModeBinding((LinearLayout) rootView, modeSortName, modeSortCb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
