/*
 * Binds the aty_file_2_long_img layout, whose LinearLayout root holds two ColorButtons, a file
 * image and text view, and an included toolbar. The inflate overloads inflate the layout and pass
 * the root to bind. bind checks five IDs in order, wraps the toolbar view in
 * CommonToolbar2Binding, and throws a NullPointerException naming the first ID it cannot find. The
 * private constructor only stores the results, so every field is non-null and fixed once the
 * object is built.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

public final class AtyFile2LongImgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btn2LongImg;

  @NonNull
  public final ColorButton btn2PerImg;

  @NonNull
  public final ImageView ivFile;

  /**
   * Nested binding for the included toolbar; its child views are reached through it rather than
   * through fields here.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final TextView tvFile;

  private AtyFile2LongImgBinding(@NonNull LinearLayout rootView,
      @NonNull ColorButton btn2LongImg, @NonNull ColorButton btn2PerImg,
      @NonNull ImageView ivFile, @NonNull CommonToolbar2Binding layoutToolbar,
      @NonNull TextView tvFile) {
    this.rootView = rootView;
    this.btn2LongImg = btn2LongImg;
    this.btn2PerImg = btn2PerImg;
    this.ivFile = ivFile;
    this.layoutToolbar = layoutToolbar;
    this.tvFile = tvFile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyFile2LongImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. The view joins it through addView
   * when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static AtyFile2LongImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_file_2_long_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFile2LongImgBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each lookup means a break leaves it on the failing ID. For example, a
    // missing tv_file is reported only after the first four lookups and the toolbar wrap have
    // succeeded.
    missingId: {
      id = R.id.btn2LongImg;
      ColorButton btn2LongImg = rootView.findViewById(id);
      if (btn2LongImg == null) {
        break missingId;
      }

      id = R.id.btn2PerImg;
      ColorButton btn2PerImg = rootView.findViewById(id);
      if (btn2PerImg == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before tv_file is checked, so the toolbar binding is created even
      // when that later lookup fails.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      return new AtyFile2LongImgBinding((LinearLayout) rootView, btn2LongImg, btn2PerImg, ivFile,
          binding_layoutToolbar, tvFile);
    }
    // Looks up the full resource name of the missing ID, so the exception message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
