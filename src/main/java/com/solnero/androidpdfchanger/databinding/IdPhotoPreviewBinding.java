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

/** Views of id_photo_preview that its callers touch. */
public final class IdPhotoPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPrint;

  @NonNull
  public final ImageView ivPrint;

  @NonNull
  public final TitleBarBinding titleBar;

  @NonNull
  public final TextView btnHome;

  @NonNull
  public final TextView btnPrint;

  private IdPhotoPreviewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPrint, @NonNull ImageView ivPrint, @NonNull TitleBarBinding titleBar, @NonNull TextView btnHome, @NonNull TextView btnPrint) {
    this.rootView = rootView;
    this.tvPrint = tvPrint;
    this.ivPrint = ivPrint;
    this.titleBar = titleBar;
    this.btnHome = btnHome;
    this.btnPrint = btnPrint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.id_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdPhotoPreviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_print;
      TextView tvPrint = rootView.findViewById(id);
      if (tvPrint == null) {
        break missingId;
      }

      id = R.id.iv_print;
      ImageView ivPrint = rootView.findViewById(id);
      if (ivPrint == null) {
        break missingId;
      }

      id = R.id.titleBar;
      View titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBar = TitleBarBinding.bind(titleBar);

      id = R.id.btn_home;
      TextView btnHome = rootView.findViewById(id);
      if (btnHome == null) {
        break missingId;
      }

      id = R.id.btn_print;
      TextView btnPrint = rootView.findViewById(id);
      if (btnPrint == null) {
        break missingId;
      }

      return new IdPhotoPreviewBinding((LinearLayout) rootView, tvPrint, ivPrint, binding_titleBar, btnHome, btnPrint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
