/*
 * Binds the aty_photo_to_pdf layout, whose root is a LinearLayout, to fourteen typed fields: an
 * export ColorButton, two image views, two bottom FrameLayouts, two LinearLayouts, a RecyclerView
 * and six text views. Both inflate overloads produce the view tree and hand it to bind, which
 * resolves the ids one after another in a fixed order. It builds the object only after the last
 * lookup succeeds. A failed lookup leaves the block early, and the shared id variable then tells
 * which view was missing.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

public final class AtyPhotoToPdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnExport;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final FrameLayout lyBottomEdit;

  @NonNull
  public final FrameLayout lyBottomNormal;

  @NonNull
  public final LinearLayout lyGuide;

  @NonNull
  public final LinearLayout lyPhoto;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTitle;

  private AtyPhotoToPdfBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnExport,
      @NonNull ImageView ivArrow, @NonNull ImageView ivBack, @NonNull FrameLayout lyBottomEdit,
      @NonNull FrameLayout lyBottomNormal, @NonNull LinearLayout lyGuide,
      @NonNull LinearLayout lyPhoto, @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel,
      @NonNull TextView tvChoose, @NonNull TextView tvChooseAll, @NonNull TextView tvDelete,
      @NonNull TextView tvSetting, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnExport = btnExport;
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.lyBottomEdit = lyBottomEdit;
    this.lyBottomNormal = lyBottomNormal;
    this.lyGuide = lyGuide;
    this.lyPhoto = lyPhoto;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
    this.tvSetting = tvSetting;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPhotoToPdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no parent-derived layout params
    // and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPhotoToPdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached first so that bind runs on the same tree whether or not it is attached;
    // when requested, the explicit addView attaches it.
    View root = inflater.inflate(R.layout.aty_photo_to_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPhotoToPdfBinding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    // The labeled block replaces a chain of nested ifs. Any break lands just past the block, at
    // the error path, while full success returns from inside it.
    missingId: {
      id = R.id.btn_export;
      // findViewById's generic result is cast to the declared type on assignment, so a view with
      // this id of another class fails with ClassCastException rather than with the missing-view
      // error.
      ColorButton btnExport = rootView.findViewById(id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_bottom_edit;
      FrameLayout lyBottomEdit = rootView.findViewById(id);
      if (lyBottomEdit == null) {
        break missingId;
      }

      id = R.id.ly_bottom_normal;
      FrameLayout lyBottomNormal = rootView.findViewById(id);
      if (lyBottomNormal == null) {
        break missingId;
      }

      id = R.id.lyGuide;
      LinearLayout lyGuide = rootView.findViewById(id);
      if (lyGuide == null) {
        break missingId;
      }

      id = R.id.ly_photo;
      LinearLayout lyPhoto = rootView.findViewById(id);
      if (lyPhoto == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = rootView.findViewById(id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order, and every argument here
      // has passed its null check. The cast to LinearLayout throws ClassCastException if the root
      // passed in is of another type.
      return new AtyPhotoToPdfBinding((LinearLayout) rootView, btnExport, ivArrow, ivBack,
          lyBottomEdit, lyBottomNormal, lyGuide, lyPhoto, recyclerView, tvCancel, tvChoose,
          tvChooseAll, tvDelete, tvSetting, tvTitle);
    }
    // Example: if ly_photo is absent, the first six lookups succeed and id is R.id.ly_photo at the
    // break. getResourceName then turns it into a name of the form package:id/ly_photo for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
