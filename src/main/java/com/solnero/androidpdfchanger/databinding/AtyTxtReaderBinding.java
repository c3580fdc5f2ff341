/*
 * Binds the aty_txt_reader layout, rooted at a LinearLayout, to an included toolbar wrapped in
 * CommonToolbar2Binding, a NullMenuEditText content field and two text views. bind first resolves
 * the toolbar container and builds its nested binding. It then looks up the remaining three views
 * and constructs the result only if all are present.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.widget.NullMenuEditText;

public final class AtyTxtReaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding for the included toolbar rather than the toolbar view; callers reach
   * the toolbar's children through it.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final NullMenuEditText tvContent;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvShare;

  private AtyTxtReaderBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull NullMenuEditText tvContent,
      @NonNull TextView tvCopy, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.tvContent = tvContent;
    this.tvCopy = tvCopy;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyTxtReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyTxtReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_txt_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyTxtReaderBinding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested binding is built before tv_content, tv_copy and tv_share are checked. If
      // CommonToolbar2Binding.bind throws, that exception escapes here ahead of any missing-view
      // error for those three.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.tv_content;
      // The assignment casts findViewById's result to NullMenuEditText, so a different view class
      // under this id gives ClassCastException instead of the missing-view message.
      NullMenuEditText tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = rootView.findViewById(id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      return new AtyTxtReaderBinding((LinearLayout) rootView, binding_layoutToolbar, tvContent,
          tvCopy, tvShare);
    }
    // Example: with tv_share absent, the toolbar and the first two text lookups succeed, id holds
    // R.id.tv_share, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
