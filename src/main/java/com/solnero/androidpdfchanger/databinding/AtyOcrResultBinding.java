/*
 * Holds typed references to the views of the aty_ocr_result layout: a LinearLayout root, a
 * RelativeLayout, a back ImageView, three ImageTextView actions, a MagicIndicator and an
 * XViewPager. The inflate overloads create the view tree and delegate to bind, which resolves
 * every child by id in a fixed order and then calls the private constructor. Fields are final and
 * set once, so a binding either has all seven children or is never created.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ImageTextView;
import com.solnero.framework.widget.XViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AtyOcrResultBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view given to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomContain;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageTextView ocrCopyResult;

  @NonNull
  public final ImageTextView ocrSaveResult;

  @NonNull
  public final ImageTextView ocrShareResult;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final XViewPager viewPager;

  private AtyOcrResultBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomContain, @NonNull ImageView ivBack,
      @NonNull ImageTextView ocrCopyResult, @NonNull ImageTextView ocrSaveResult,
      @NonNull ImageTextView ocrShareResult, @NonNull MagicIndicator tabLayout,
      @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.bottomContain = bottomContain;
    this.ivBack = ivBack;
    this.ocrCopyResult = ocrCopyResult;
    this.ocrSaveResult = ocrSaveResult;
    this.ocrShareResult = ocrShareResult;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyOcrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent to size LayoutParams against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyOcrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the root is added to parent manually,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.aty_ocr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyOcrResultBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field-name order and id is updated before each one, so if both
    // ocr_save_result and viewPager were absent, the message would name ocr_save_result.
    missingId: {
      id = R.id.bottom_contain;
      RelativeLayout bottomContain = rootView.findViewById(id);
      if (bottomContain == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ocr_copy_result;
      ImageTextView ocrCopyResult = rootView.findViewById(id);
      if (ocrCopyResult == null) {
        break missingId;
      }

      id = R.id.ocr_save_result;
      ImageTextView ocrSaveResult = rootView.findViewById(id);
      if (ocrSaveResult == null) {
        break missingId;
      }

      id = R.id.ocr_share_result;
      ImageTextView ocrShareResult = rootView.findViewById(id);
      if (ocrShareResult == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // Assigning findViewById's result casts it to MagicIndicator, so a view of another class
      // under this id throws ClassCastException, not the missing-id error.
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast happens only after all seven children were found.
      return new AtyOcrResultBinding((LinearLayout) rootView, bottomContain, ivBack, ocrCopyResult,
          ocrSaveResult, ocrShareResult, tabLayout, viewPager);
    }
    // Builds the message from the resource name held in id when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
