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

/** Views of dialog_import_file_tips that its callers touch. */
public final class DialogImportFileTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnImportFile;

  @NonNull
  public final TextView btnIKnow;

  @NonNull
  public final LinearLayout layoutImportFile;

  @NonNull
  public final TextView btnImportOtherAppFileTips;

  private DialogImportFileTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose, @NonNull TextView btnImportFile, @NonNull TextView btnIKnow, @NonNull LinearLayout layoutImportFile, @NonNull TextView btnImportOtherAppFileTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnImportFile = btnImportFile;
    this.btnIKnow = btnIKnow;
    this.layoutImportFile = layoutImportFile;
    this.btnImportOtherAppFileTips = btnImportOtherAppFileTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImportFileTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImportFileTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_import_file_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImportFileTipsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_import_file;
      TextView btnImportFile = rootView.findViewById(id);
      if (btnImportFile == null) {
        break missingId;
      }

      id = R.id.btn_iknow;
      TextView btnIKnow = rootView.findViewById(id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.layout_import_file;
      LinearLayout layoutImportFile = rootView.findViewById(id);
      if (layoutImportFile == null) {
        break missingId;
      }

      id = R.id.btn_import_other_app_file_tips;
      TextView btnImportOtherAppFileTips = rootView.findViewById(id);
      if (btnImportOtherAppFileTips == null) {
        break missingId;
      }

      return new DialogImportFileTipsBinding((LinearLayout) rootView, btnClose, btnImportFile, btnIKnow, layoutImportFile, btnImportOtherAppFileTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
