/*
 * Binds the frag_file_list layout, a FrameLayout root with a file RecyclerView, a loading panel,
 * an inner container and an empty-state section. The empty state carries its own nested binding.
 * bind resolves each ID in a fixed order, then wraps the empty-state view with
 * ViewEmptyFileBinding.bind before continuing. The result is either a fully populated binding or a
 * NullPointerException for the first ID not found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class FragFileListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView fileRecyclerView;

  @NonNull
  public final ProgressBar lottieLoading;

  @NonNull
  public final FrameLayout lyAll;

  /**
   * This holds a nested binding rather than a View. Its own child views are reached through it,
   * and its root is the view found under ly_empty.
   */
  @NonNull
  public final ViewEmptyFileBinding lyEmpty;

  @NonNull
  public final LinearLayout lyLoading;

  @NonNull
  public final TextView tvLoading;

  private FragFileListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fileRecyclerView, @NonNull ProgressBar lottieLoading,
      @NonNull FrameLayout lyAll, @NonNull ViewEmptyFileBinding lyEmpty,
      @NonNull LinearLayout lyLoading, @NonNull TextView tvLoading) {
    this.rootView = rootView;
    this.fileRecyclerView = fileRecyclerView;
    this.lottieLoading = lottieLoading;
    this.lyAll = lyAll;
    this.lyEmpty = lyEmpty;
    this.lyLoading = lyLoading;
    this.tvLoading = tvLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragFileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.frag_file_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragFileListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fileRecyclerView;
      RecyclerView fileRecyclerView = rootView.findViewById(R.id.fileRecyclerView);
      if (fileRecyclerView == null) {
        break missingId;
      }

      id = R.id.lottieLoading;
      ProgressBar lottieLoading = rootView.findViewById(R.id.lottieLoading);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.ly_all;
      FrameLayout lyAll = rootView.findViewById(R.id.ly_all);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.ly_empty;
      // This is typed as plain View because it is only handed on to the nested binding, not stored
      // directly. The null check here covers ly_empty itself.
      View lyEmpty = rootView.findViewById(R.id.ly_empty);
      if (lyEmpty == null) {
        break missingId;
      }
      // This runs before lyLoading is searched, so any failure raised inside
      // ViewEmptyFileBinding.bind occurs before the remaining IDs here are checked.
      ViewEmptyFileBinding binding_lyEmpty = ViewEmptyFileBinding.bind(lyEmpty);

      id = R.id.lyLoading;
      LinearLayout lyLoading = rootView.findViewById(R.id.lyLoading);
      if (lyLoading == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(R.id.tv_loading);
      if (tvLoading == null) {
        break missingId;
      }

      return new FragFileListBinding((FrameLayout) rootView, fileRecyclerView, lottieLoading,
          lyAll, binding_lyEmpty, lyLoading, tvLoading);
    }
    // If lyLoading is absent, id holds R.id.lyLoading, and its full resource name is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
