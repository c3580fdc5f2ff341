/*
 * Binds the dlg_app_permission layout: a root LinearLayout holding two ColorButtons, a title and a
 * tips text, and four groups of four views. Each group has an ImageView, a RelativeLayout and two
 * TextViews, with names ending in Camera, Device, File or Record. inflate creates the tree and
 * defers to bind. bind resolves all twenty-one children in a fixed order before the private
 * constructor stores them in final fields. If any lookup comes back null, no instance is built and
 * a NullPointerException names that view.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgAppPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnCancel;

  @NonNull
  public final ColorButton btnSet;

  /**
   * Each of these image views shares its suffix with the RelativeLayout, title TextView and Desc
   * TextView declared further down; together they make up one group of four.
   */
  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivFile;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final RelativeLayout lyCamera;

  @NonNull
  public final RelativeLayout lyDevice;

  @NonNull
  public final RelativeLayout lyFile;

  @NonNull
  public final RelativeLayout lyRecord;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceDesc;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvFileDesc;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRecordDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position only, and many share a type: eight TextViews, four
   * ImageViews and four RelativeLayouts. Swapping two of them, such as tvCamera and tvCameraDesc,
   * still compiles but wires the wrong view to the field, so the call in bind must follow this
   * order.
   */
  private DlgAppPermissionBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnCancel,
      @NonNull ColorButton btnSet, @NonNull ImageView ivCamera, @NonNull ImageView ivDevice,
      @NonNull ImageView ivFile, @NonNull ImageView ivRecord, @NonNull BgLinearLayout lyAll,
      @NonNull RelativeLayout lyCamera, @NonNull RelativeLayout lyDevice,
      @NonNull RelativeLayout lyFile, @NonNull RelativeLayout lyRecord, @NonNull TextView tvCamera,
      @NonNull TextView tvCameraDesc, @NonNull TextView tvDevice, @NonNull TextView tvDeviceDesc,
      @NonNull TextView tvFile, @NonNull TextView tvFileDesc, @NonNull TextView tvRecord,
      @NonNull TextView tvRecordDesc, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSet = btnSet;
    this.ivCamera = ivCamera;
    this.ivDevice = ivDevice;
    this.ivFile = ivFile;
    this.ivRecord = ivRecord;
    this.lyAll = lyAll;
    this.lyCamera = lyCamera;
    this.lyDevice = lyDevice;
    this.lyFile = lyFile;
    this.lyRecord = lyRecord;
    this.tvCamera = tvCamera;
    this.tvCameraDesc = tvCameraDesc;
    this.tvDevice = tvDevice;
    this.tvDeviceDesc = tvDeviceDesc;
    this.tvFile = tvFile;
    this.tvFileDesc = tvFileDesc;
    this.tvRecord = tvRecord;
    this.tvRecordDesc = tvRecordDesc;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object that bind received, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static DlgAppPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Because no parent is given, the inflated root's layout_ attributes are not turned into
    // layout params. The container it is later added to decides its sizing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgAppPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // expects. Attaching happens separately below.
    View root = inflater.inflate(R.layout.dlg_app_permission, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgAppPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written, and the first null ends the block. For example, if
    // btn_cancel is found but btn_set is missing, the exception names btn_set. The remaining
    // nineteen ids are never checked, so fixing one missing view can expose the next.
    missingId: {
      id = R.id.btn_cancel;
      ColorButton btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_set;
      ColorButton btnSet = rootView.findViewById(id);
      if (btnSet == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      // findViewById returns whatever view carries the id. If the layout puts a different view
      // class under iv_camera, assigning it to an ImageView variable throws ClassCastException
      // rather than taking the null path.
      ImageView ivCamera = rootView.findViewById(id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_device;
      ImageView ivDevice = rootView.findViewById(id);
      if (ivDevice == null) {
        break missingId;
      }

      id = R.id.iv_file;
      ImageView ivFile = rootView.findViewById(id);
      if (ivFile == null) {
        break missingId;
      }

      id = R.id.iv_record;
      ImageView ivRecord = rootView.findViewById(id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.ly_camera;
      RelativeLayout lyCamera = rootView.findViewById(id);
      if (lyCamera == null) {
        break missingId;
      }

      id = R.id.ly_device;
      RelativeLayout lyDevice = rootView.findViewById(id);
      if (lyDevice == null) {
        break missingId;
      }

      id = R.id.ly_file;
      RelativeLayout lyFile = rootView.findViewById(id);
      if (lyFile == null) {
        break missingId;
      }

      id = R.id.ly_record;
      RelativeLayout lyRecord = rootView.findViewById(id);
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

      id = R.id.tv_device;
      TextView tvDevice = rootView.findViewById(id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_device_desc;
      TextView tvDeviceDesc = rootView.findViewById(id);
      if (tvDeviceDesc == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all twenty-one lookups succeeded. The cast requires the bound root to be a
      // LinearLayout.
      return new DlgAppPermissionBinding((LinearLayout) rootView, btnCancel, btnSet, ivCamera,
          ivDevice, ivFile, ivRecord, lyAll, lyCamera, lyDevice, lyFile, lyRecord, tvCamera,
          tvCameraDesc, tvDevice, tvDeviceDesc, tvFile, tvFileDesc, tvRecord, tvRecordDesc, tvTips,
          tvTitle);
    }
    // getResourceName returns a package:id/entry string, so the message identifies the exact view
    // that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
