/*
 * Binds the aty_voice_recognition layout, rooted at a LinearLayout, to nine fields: four text
 * views, an image view, two LinearLayout containers, a nested CommonToolbarBinding for the
 * included toolbar, and a NestedScrollView. Both inflate overloads end in bind, which checks the
 * ids in a fixed order. Midway, it builds the toolbar's nested binding from the view it finds. A
 * binding is returned only once every id has resolved; the first absent id aborts with an
 * exception naming it.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyVoiceRecognitionBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it is the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentValue;

  @NonNull
  public final TextView copyContain;

  @NonNull
  public final ImageView ivOperate;

  @NonNull
  public final LinearLayout ivRecordContainer;

  @NonNull
  public final LinearLayout ivRecordContainerProgress;

  /**
   * Typed CommonToolbarBinding, unlike the CommonToolbar2Binding of the test and text reader
   * layouts, so the two toolbar bindings are different types and cannot stand in for each other.
   */
  @NonNull
  public final CommonToolbarBinding layoutToolbar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView voiceTime;

  private AtyVoiceRecognitionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentValue, @NonNull TextView copyContain, @NonNull ImageView ivOperate,
      @NonNull LinearLayout ivRecordContainer, @NonNull LinearLayout ivRecordContainerProgress,
      @NonNull CommonToolbarBinding layoutToolbar, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvOperate, @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.contentValue = contentValue;
    this.copyContain = copyContain;
    this.ivOperate = ivOperate;
    this.ivRecordContainer = ivRecordContainer;
    this.ivRecordContainerProgress = ivRecordContainerProgress;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.tvOperate = tvOperate;
    this.voiceTime = voiceTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyVoiceRecognitionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind works on the same tree in both cases; the parent supplies
    // layout params, and addView attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_voice_recognition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyVoiceRecognitionBinding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    // Lookup order matters for reporting: ids are tried from content_value first to voice_time
    // last, so only the earliest absent one is named.
    missingId: {
      id = R.id.content_value;
      TextView contentValue = rootView.findViewById(id);
      if (contentValue == null) {
        break missingId;
      }

      id = R.id.copy_contain;
      TextView copyContain = rootView.findViewById(id);
      if (copyContain == null) {
        break missingId;
      }

      id = R.id.iv_operate;
      ImageView ivOperate = rootView.findViewById(id);
      if (ivOperate == null) {
        break missingId;
      }

      id = R.id.iv_record_container;
      LinearLayout ivRecordContainer = rootView.findViewById(id);
      if (ivRecordContainer == null) {
        break missingId;
      }

      id = R.id.iv_record_container_progress;
      LinearLayout ivRecordContainerProgress = rootView.findViewById(id);
      if (ivRecordContainerProgress == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View; the toolbar's children are resolved by CommonToolbarBinding.bind
      // below, not in this method.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before scrollView, tv_operate and voice_time are checked, so if the nested bind
      // throws, that exception surfaces ahead of any missing-view error for those three.
      CommonToolbarBinding binding_layoutToolbar = CommonToolbarBinding.bind(layoutToolbar);

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_operate;
      TextView tvOperate = rootView.findViewById(id);
      if (tvOperate == null) {
        break missingId;
      }

      id = R.id.voice_time;
      TextView voiceTime = rootView.findViewById(id);
      if (voiceTime == null) {
        break missingId;
      }

      // All nine arguments have passed their null checks by now; the cast of the root to
      // LinearLayout is the last point that can fail, with ClassCastException.
      return new AtyVoiceRecognitionBinding((LinearLayout) rootView, contentValue, copyContain,
          ivOperate, ivRecordContainer, ivRecordContainerProgress, binding_layoutToolbar,
          scrollView, tvOperate, voiceTime);
    }
    // Example: with iv_record_container_progress absent, the first four lookups succeed and the
    // break leaves id at that id. The message then ends with its name in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
