/*
 * Binds a recording and transcript layout: a scrollable content text, a copy action text, an
 * operate icon with its label, two LinearLayout containers and a time text, all under a
 * LinearLayout root. inflate builds the tree, and bind looks up all eight views in order before
 * calling the private constructor. The first missing view aborts creation with a
 * NullPointerException carrying its resource name. Fields are final and set once, with no other
 * state.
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

public final class FragVoiceTranslateBinding implements ViewBinding {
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

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvOperate;

  @NonNull
  public final TextView voiceTime;

  /**
   * Private, so a binding exists only when bind has found every view.
   */
  private FragVoiceTranslateBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentValue, @NonNull TextView copyContain, @NonNull ImageView ivOperate,
      @NonNull LinearLayout ivRecordContainer, @NonNull LinearLayout ivRecordContainerProgress,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvOperate,
      @NonNull TextView voiceTime) {
    this.rootView = rootView;
    this.contentValue = contentValue;
    this.copyContain = copyContain;
    this.ivOperate = ivOperate;
    this.ivRecordContainer = ivRecordContainer;
    this.ivRecordContainerProgress = ivRecordContainerProgress;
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
  public static FragVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragVoiceTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root that bind casts. A true
    // attachToParent needs a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.frag_voice_translate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragVoiceTranslateBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup stores its ID in id first. Only the first missing view is reported, even if
      // later ones are also absent.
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
      // Both record containers are assigned to LinearLayout. A view with one of these IDs of
      // another type throws ClassCastException here rather than being reported as missing.
      LinearLayout ivRecordContainer = rootView.findViewById(id);
      if (ivRecordContainer == null) {
        break missingId;
      }

      id = R.id.iv_record_container_progress;
      LinearLayout ivRecordContainerProgress = rootView.findViewById(id);
      if (ivRecordContainerProgress == null) {
        break missingId;
      }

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

      // The root is cast to LinearLayout only after all eight lookups pass. A different root type
      // throws ClassCastException here.
      return new FragVoiceTranslateBinding((LinearLayout) rootView, contentValue, copyContain,
          ivOperate, ivRecordContainer, ivRecordContainerProgress, scrollView, tvOperate,
          voiceTime);
    }
    // Resolves the numeric ID left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
