/*
 * Binds the views of the dlg_photo_ocr layout to final, non-null fields. Both inflate methods
 * build the view tree and hand its root to bind, which finds five required views by id and creates
 * the object only when all of them exist. Callers can therefore use the fields without null
 * checks.
 */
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
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgPhotoOcrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoosePhoto;

  @NonNull
  public final TextView tvOcrConvert;

  @NonNull
  public final TextView tvTakePhoto;

  private DlgPhotoOcrBinding(@NonNull LinearLayout rootView, @NonNull BgLinearLayout lyAll,
      @NonNull TextView tvCancel, @NonNull TextView tvChoosePhoto, @NonNull TextView tvOcrConvert,
      @NonNull TextView tvTakePhoto) {
    this.rootView = rootView;
    this.lyAll = lyAll;
    this.tvCancel = tvCancel;
    this.tvChoosePhoto = tvChoosePhoto;
    this.tvOcrConvert = tvOcrConvert;
    this.tvTakePhoto = tvTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgPhotoOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgPhotoOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The parent only supplies LayoutParams for the root,
    // and addView below does the attaching, so bind always receives the layout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.dlg_photo_ocr, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgPhotoOcrBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break jumps to the lines after this block, with id still set to the view that was not
    // found.
    missingId: {
      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_photo;
      TextView tvChoosePhoto = rootView.findViewById(id);
      if (tvChoosePhoto == null) {
        break missingId;
      }

      id = R.id.tv_ocr_convert;
      TextView tvOcrConvert = rootView.findViewById(id);
      if (tvOcrConvert == null) {
        break missingId;
      }

      id = R.id.tv_take_photo;
      TextView tvTakePhoto = rootView.findViewById(id);
      if (tvTakePhoto == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; otherwise this cast throws ClassCastException.
      return new DlgPhotoOcrBinding((LinearLayout) rootView, lyAll, tvCancel, tvChoosePhoto,
          tvOcrConvert, tvTakePhoto);
    }
    // Example: if ly_all and tv_cancel are found but tv_choose_photo is not, id is
    // R.id.tv_choose_photo and its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
