/*
 * Gives typed access to the aty_permission_setting layout. It holds an included toolbar, three
 * FrameLayout rows and a tips TextView. Each row is named camera, file or record and comes with
 * three TextViews: a plain one, a Desc one and a Status one. bind resolves all fourteen ids in a
 * fixed order and wraps the toolbar view in its own binding. It returns a binding only when every
 * id resolves, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class AtyPermissionSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The toolbar binding comes from the view under layout_toolbar, as in the other screens that
   * include the same toolbar.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  /**
   * Row containers. The TextViews below are looked up from the root, not from these rows, so they
   * are found wherever they sit in the tree.
   */
  @NonNull
  public final FrameLayout lyCamera;

  @NonNull
  public final FrameLayout lyFile;

  @NonNull
  public final FrameLayout lyRecord;

  /**
   * Each row has three TextViews (plain, Desc, Status), each bound under its own snake_case id,
   * e.g. tv_camera_status for tvCameraStatus.
   */
  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvCameraStatus;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileDesc;

  @NonNull
  public final TextView tvFileStatus;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordDesc;

  @NonNull
  public final TextView tvRecordStatus;

  @NonNull
  public final TextView tvTips;

  /**
   * Fifteen references are passed in, the root plus fourteen looked-up views, and all of them were
   * non-null checked by bind.
   */
  private AtyPermissionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull FrameLayout lyCamera,
      @NonNull FrameLayout lyFile, @NonNull FrameLayout lyRecord, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraDesc, @NonNull TextView tvCameraStatus, @NonNull TextView tvFile,
      @NonNull TextView tvFileDesc, @NonNull TextView tvFileStatus, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordDesc, @NonNull TextView tvRecordStatus, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.lyCamera = lyCamera;
    this.lyFile = lyFile;
    this.lyRecord = lyRecord;
    this.tvCamera = tvCamera;
    this.tvCameraDesc = tvCameraDesc;
    this.tvCameraStatus = tvCameraStatus;
    this.tvFile = tvFile;
    this.tvFileDesc = tvFileDesc;
    this.tvFileStatus = tvFileStatus;
    this.tvRecord = tvRecord;
    this.tvRecordDesc = tvRecordDesc;
    this.tvRecordStatus = tvRecordStatus;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPermissionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPermissionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true, parent must be non-null for
    // the addView below.
    View root = inflater.inflate(R.layout.aty_permission_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPermissionSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The toolbar is resolved first, so if both it and a row are missing, the error names
      // layout_toolbar.
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Delegates to the toolbar's own bind, which receives a view already known to exist.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      // The rows are checked before any TextView, so a missing ly_record is reported ahead of a
      // missing tv_camera.
      id = R.id.ly_camera;
      FrameLayout lyCamera = rootView.findViewById(id);
      if (lyCamera == null) {
        break missingId;
      }

      id = R.id.ly_file;
      FrameLayout lyFile = rootView.findViewById(id);
      if (lyFile == null) {
        break missingId;
      }

      id = R.id.ly_record;
      FrameLayout lyRecord = rootView.findViewById(id);
      if (lyRecord == null) {
        break missingId;
      }

      id = R.id.tv_camera;
      TextView tvCamera = rootView.findViewById(id);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView tvCameraDesc = rootView.findViewById(id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_status;
      TextView tvCameraStatus = rootView.findViewById(id);
      if (tvCameraStatus == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_file_desc;
      TextView tvFileDesc = rootView.findViewById(id);
      if (tvFileDesc == null) {
        break missingId;
      }

      id = R.id.tv_file_status;
      TextView tvFileStatus = rootView.findViewById(id);
      if (tvFileStatus == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = rootView.findViewById(id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_record_desc;
      TextView tvRecordDesc = rootView.findViewById(id);
      if (tvRecordDesc == null) {
        break missingId;
      }

      id = R.id.tv_record_status;
      TextView tvRecordStatus = rootView.findViewById(id);
      if (tvRecordStatus == null) {
        break missingId;
      }

      // Last lookup; getting past it means all fourteen ids resolved.
      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      // The LinearLayout cast requires the layout's root to be that type, or ClassCastException is
      // thrown.
      return new AtyPermissionSettingBinding((LinearLayout) rootView, binding_layoutToolbar,
          lyCamera, lyFile, lyRecord, tvCamera, tvCameraDesc, tvCameraStatus, tvFile, tvFileDesc,
          tvFileStatus, tvRecord, tvRecordDesc, tvRecordStatus, tvTips);
    }
    // id still holds the value from the failing step; e.g. a missing tv_tips produces a message
    // ending in id/tv_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
