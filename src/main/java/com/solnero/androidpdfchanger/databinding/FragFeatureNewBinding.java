/*
 * Provides typed access to the frag_feature_new layout. The layout has a LinearLayout root, a
 * background image, a toolbar with a title, a nested scroll view and six ImageTextView entries.
 * inflate builds the view tree and delegates to bind. bind walks the required IDs in order,
 * recording each in id before searching. The first one missing stops the walk and produces a
 * NullPointerException carrying that resource name. The root doubles as lyRoot, so one view backs
 * two fields.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ImageTextView;

public final class FragFeatureNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBg;

  /**
   * This is the same object as the private root, obtained by a cast in bind rather than by an ID
   * search.
   */
  @NonNull
  public final LinearLayout lyRoot;

  @NonNull
  public final NestedScrollView mNestedScrollView;

  @NonNull
  public final ImageTextView paperCheck;

  @NonNull
  public final ImageTextView photoOcr;

  @NonNull
  public final ImageTextView photoTranslation;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageTextView voiceDiscern;

  @NonNull
  public final ImageTextView voiceTranslate;

  @NonNull
  public final ImageTextView wifiTransfer;

  private FragFeatureNewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBg,
      @NonNull LinearLayout lyRoot, @NonNull NestedScrollView mNestedScrollView,
      @NonNull ImageTextView paperCheck, @NonNull ImageTextView photoOcr,
      @NonNull ImageTextView photoTranslation, @NonNull Toolbar toolbar, @NonNull TextView tvTitle,
      @NonNull ImageTextView voiceDiscern, @NonNull ImageTextView voiceTranslate,
      @NonNull ImageTextView wifiTransfer) {
    this.rootView = rootView;
    this.ivBg = ivBg;
    this.lyRoot = lyRoot;
    this.mNestedScrollView = mNestedScrollView;
    this.paperCheck = paperCheck;
    this.photoOcr = photoOcr;
    this.photoTranslation = photoTranslation;
    this.toolbar = toolbar;
    this.tvTitle = tvTitle;
    this.voiceDiscern = voiceDiscern;
    this.voiceTranslate = voiceTranslate;
    this.wifiTransfer = wifiTransfer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload passes a null parent and no attachment, so the caller decides later where the
   * returned root is placed.
   */
  @NonNull
  public static FragFeatureNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFeatureNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is done separately below so that
    // bind receives the inflated root and not the parent. That step requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.frag_feature_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFeatureNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_bg;
      ImageView ivBg = rootView.findViewById(R.id.iv_bg);
      if (ivBg == null) {
        break missingId;
      }

      // The cast sits after the iv_bg check. If iv_bg is missing, the missing-view exception is
      // thrown before the root type is tested. Otherwise a non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout lyRoot = (LinearLayout) rootView;

      id = R.id.mNestedScrollView;
      NestedScrollView mNestedScrollView = rootView.findViewById(R.id.mNestedScrollView);
      if (mNestedScrollView == null) {
        break missingId;
      }

      id = R.id.paper_check;
      ImageTextView paperCheck = rootView.findViewById(R.id.paper_check);
      if (paperCheck == null) {
        break missingId;
      }

      id = R.id.photo_ocr;
      ImageTextView photoOcr = rootView.findViewById(R.id.photo_ocr);
      if (photoOcr == null) {
        break missingId;
      }

      id = R.id.photo_translation;
      ImageTextView photoTranslation = rootView.findViewById(R.id.photo_translation);
      if (photoTranslation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.voice_discern;
      ImageTextView voiceDiscern = rootView.findViewById(R.id.voice_discern);
      if (voiceDiscern == null) {
        break missingId;
      }

      id = R.id.voice_translate;
      ImageTextView voiceTranslate = rootView.findViewById(R.id.voice_translate);
      if (voiceTranslate == null) {
        break missingId;
      }

      id = R.id.wifi_transfer;
      ImageTextView wifiTransfer = rootView.findViewById(R.id.wifi_transfer);
      if (wifiTransfer == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as lyRoot, which is why getRoot and
      // lyRoot return the same instance.
      return new FragFeatureNewBinding((LinearLayout) rootView, ivBg, lyRoot, mNestedScrollView,
          paperCheck, photoOcr, photoTranslation, toolbar, tvTitle, voiceDiscern, voiceTranslate,
          wifiTransfer);
    }
    // For example, if the lookups succeed through toolbar but tv_title fails, id is R.id.tv_title,
    // and the message names that ID. Later views such as wifi_transfer are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
