/*
 * Binds the views of the aty_convert_result layout to typed final fields, so callers can reach
 * each view without repeated lookups. A caller either inflates the layout through one of the
 * inflate overloads, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twenty-three child views by ID in a fixed order. It throws a NullPointerException
 * naming the first ID it cannot find, and otherwise passes every view to the private constructor.
 * The resulting object holds the root, returned by getRoot, plus one field per view, and none of
 * the fields change after construction.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;
import com.solnero.framework.widget.layout.BgTextView;

/**
 * Instances come only from bind because the constructor is private, so every field is non-null
 * once an object exists.
 */
public final class AtyConvertResultBinding implements ViewBinding {
  /**
   * The layout root itself is kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is a reference to the view object found in the inflated hierarchy, not a
   * copy, so calls made through it act on the live view.
   */
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ColorButton btnPreview;

  @NonNull
  public final ColorButton btnShare;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowType;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivModify;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final FrameLayout lyFileLibrary;

  @NonNull
  public final AppBarLayout lyToolbar;

  @NonNull
  public final FrameLayout lyType;

  @NonNull
  public final FrameLayout lyVip;

  @NonNull
  public final FrameLayout lyVip2;

  @NonNull
  public final FrameLayout lyVip3;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileLibrary;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvTipsBuy;

  /**
   * tvTipsRename and tvTipsType are typed as BgTextView, so the views under those IDs must be of
   * that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final BgTextView tvTipsRename;

  @NonNull
  public final BgTextView tvTipsType;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the views in the same order as the field declarations and only stores them; every lookup
   * and check happens in bind.
   */
  private AtyConvertResultBinding(@NonNull LinearLayout rootView, @NonNull Button btnBuy,
      @NonNull ColorButton btnPreview, @NonNull ColorButton btnShare, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowType, @NonNull ImageView ivFile, @NonNull ImageView ivModify,
      @NonNull ImageView ivType, @NonNull FrameLayout lyFileLibrary,
      @NonNull AppBarLayout lyToolbar, @NonNull FrameLayout lyType, @NonNull FrameLayout lyVip,
      @NonNull FrameLayout lyVip2, @NonNull FrameLayout lyVip3, @NonNull Toolbar toolbar,
      @NonNull TextView tvFile, @NonNull TextView tvFileLibrary, @NonNull TextView tvSuccess,
      @NonNull TextView tvTipsBuy, @NonNull BgTextView tvTipsRename,
      @NonNull BgTextView tvTipsType, @NonNull TextView tvTitle, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.btnPreview = btnPreview;
    this.btnShare = btnShare;
    this.ivArrow = ivArrow;
    this.ivArrowType = ivArrowType;
    this.ivFile = ivFile;
    this.ivModify = ivModify;
    this.ivType = ivType;
    this.lyFileLibrary = lyFileLibrary;
    this.lyToolbar = lyToolbar;
    this.lyType = lyType;
    this.lyVip = lyVip;
    this.lyVip2 = lyVip2;
    this.lyVip3 = lyVip3;
    this.toolbar = toolbar;
    this.tvFile = tvFile;
    this.tvFileLibrary = tvFileLibrary;
    this.tvSuccess = tvSuccess;
    this.tvTipsBuy = tvTipsBuy;
    this.tvTipsRename = tvTipsRename;
    this.tvTipsType = tvTipsType;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so the root's own layout_ attributes
   * are not turned into layout parameters.
   */
  @NonNull
  public static AtyConvertResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false and then adds the view by hand, so parent only
   * supplies layout parameters unless attachToParent is true; passing true requires a non-null
   * parent for addView.
   */
  @NonNull
  public static AtyConvertResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_convert_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView's subtree must contain every ID below, and rootView itself must be a LinearLayout, or
   * the cast in the return statement throws ClassCastException.
   */
  @NonNull
  public static AtyConvertResultBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before the lookup, so a break leaves id holding exactly the
    // ID that was not found. For example, if only tv_success is absent, the first seventeen
    // lookups succeed and the exception names tv_success. findViewById searches rootView and its
    // descendants, so with a duplicate ID the first match found is bound.
    missingId: {
      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btn_preview;
      ColorButton btnPreview = rootView.findViewById(id);
      if (btnPreview == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ColorButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivArrowType;
      ImageView ivArrowType = rootView.findViewById(id);
      if (ivArrowType == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_modify;
      ImageView ivModify = rootView.findViewById(id);
      if (ivModify == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lyFileLibrary;
      FrameLayout lyFileLibrary = rootView.findViewById(id);
      if (lyFileLibrary == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      AppBarLayout lyToolbar = rootView.findViewById(id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.lyType;
      FrameLayout lyType = rootView.findViewById(id);
      if (lyType == null) {
        break missingId;
      }

      id = R.id.ly_vip;
      FrameLayout lyVip = rootView.findViewById(id);
      if (lyVip == null) {
        break missingId;
      }

      id = R.id.ly_vip2;
      FrameLayout lyVip2 = rootView.findViewById(id);
      if (lyVip2 == null) {
        break missingId;
      }

      id = R.id.ly_vip3;
      FrameLayout lyVip3 = rootView.findViewById(id);
      if (lyVip3 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tvFileLibrary;
      TextView tvFileLibrary = rootView.findViewById(id);
      if (tvFileLibrary == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = rootView.findViewById(id);
      if (tvSuccess == null) {
        break missingId;
      }

      id = R.id.tv_tips_buy;
      TextView tvTipsBuy = rootView.findViewById(id);
      if (tvTipsBuy == null) {
        break missingId;
      }

      id = R.id.tv_tips_rename;
      BgTextView tvTipsRename = rootView.findViewById(id);
      if (tvTipsRename == null) {
        break missingId;
      }

      id = R.id.tvTipsType;
      BgTextView tvTipsType = rootView.findViewById(id);
      if (tvTipsType == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views.
      return new AtyConvertResultBinding((LinearLayout) rootView, btnBuy, btnPreview, btnShare,
          ivArrow, ivArrowType, ivFile, ivModify, ivType, lyFileLibrary, lyToolbar, lyType, lyVip,
          lyVip2, lyVip3, toolbar, tvFile, tvFileLibrary, tvSuccess, tvTipsBuy, tvTipsRename,
          tvTipsType, tvTitle, tvType);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message names the view; the local can share the label's name because labels and variables
    // are separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so a layout missing a required view fails at bind time instead of
    // leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
