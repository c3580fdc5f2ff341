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

/** Views of fragment_puzzle that its callers touch. */
public final class FragmentPuzzleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View puzzleLayout;

  @NonNull
  public final TextView btnMore;

  @NonNull
  public final View anchorView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final View vAddBlank;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView btnWatermark;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView tvAddBlank;

  @NonNull
  public final ImageView ivAddBlank;

  private FragmentPuzzleBinding(@NonNull LinearLayout rootView, @NonNull View puzzleLayout, @NonNull TextView btnMore, @NonNull View anchorView, @NonNull TextView btnBack, @NonNull View vAddBlank, @NonNull NestedScrollView scrollView, @NonNull TextView btnWatermark, @NonNull TextView btnSave, @NonNull TextView tvAddBlank, @NonNull ImageView ivAddBlank) {
    this.rootView = rootView;
    this.puzzleLayout = puzzleLayout;
    this.btnMore = btnMore;
    this.anchorView = anchorView;
    this.btnBack = btnBack;
    this.vAddBlank = vAddBlank;
    this.scrollView = scrollView;
    this.btnWatermark = btnWatermark;
    this.btnSave = btnSave;
    this.tvAddBlank = tvAddBlank;
    this.ivAddBlank = ivAddBlank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_puzzle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPuzzleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.puzzle_layout;
      View puzzleLayout = rootView.findViewById(id);
      if (puzzleLayout == null) {
        break missingId;
      }

      id = R.id.btn_more;
      TextView btnMore = rootView.findViewById(id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.anchor_view;
      View anchorView = rootView.findViewById(id);
      if (anchorView == null) {
        break missingId;
      }

      id = R.id.btnBack;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.v_add_blank;
      View vAddBlank = rootView.findViewById(id);
      if (vAddBlank == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.btn_watermark;
      TextView btnWatermark = rootView.findViewById(id);
      if (btnWatermark == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.tv_add_blank;
      TextView tvAddBlank = rootView.findViewById(id);
      if (tvAddBlank == null) {
        break missingId;
      }

      id = R.id.iv_add_blank;
      ImageView ivAddBlank = rootView.findViewById(id);
      if (ivAddBlank == null) {
        break missingId;
      }

      return new FragmentPuzzleBinding((LinearLayout) rootView, puzzleLayout, btnMore, anchorView, btnBack, vAddBlank, scrollView, btnWatermark, btnSave, tvAddBlank, ivAddBlank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
