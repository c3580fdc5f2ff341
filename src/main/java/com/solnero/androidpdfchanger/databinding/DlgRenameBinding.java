/*
 * Holds the nine required views of the dlg_rename layout under a LinearLayout root: one EditText,
 * two FrameLayouts, one BgLinearLayout and five TextViews. A caller either inflates the layout
 * through inflate, which always ends in bind, or calls bind on an existing tree. bind checks each
 * view for null in a fixed order and throws on the first one absent, so a constructed object never
 * holds a null field.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DlgRenameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final BgLinearLayout lyAll;

  @NonNull
  public final FrameLayout lyConfirm;

  @NonNull
  public final FrameLayout lyDisable;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind and every argument has already been null-checked.
   */
  private DlgRenameBinding(@NonNull LinearLayout rootView, @NonNull EditText etContent,
      @NonNull BgLinearLayout lyAll, @NonNull FrameLayout lyConfirm,
      @NonNull FrameLayout lyDisable, @NonNull TextView tvCancel, @NonNull TextView tvConfirm,
      @NonNull TextView tvError, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.lyAll = lyAll;
    this.lyConfirm = lyConfirm;
    this.lyDisable = lyDisable;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvError = tvError;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DlgRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DlgRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to build LayoutParams for the root. Attaching waits for
    // addView, so the view passed to bind is always the layout root.
    View root = inflater.inflate(R.layout.dlg_rename, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DlgRenameBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // Leaving this block by break skips the constructor call. id then names the first view not
    // found; et_content is tried first and tv_title last.
    missingId: {
      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.ly_all;
      BgLinearLayout lyAll = rootView.findViewById(id);
      if (lyAll == null) {
        break missingId;
      }

      id = R.id.ly_confirm;
      FrameLayout lyConfirm = rootView.findViewById(id);
      if (lyConfirm == null) {
        break missingId;
      }

      id = R.id.ly_disable;
      FrameLayout lyDisable = rootView.findViewById(id);
      if (lyDisable == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = rootView.findViewById(id);
      if (tvError == null) {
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

      // A ClassCastException is thrown here if the bound root is not a LinearLayout, even when
      // every child lookup succeeded.
      return new DlgRenameBinding((LinearLayout) rootView, etContent, lyAll, lyConfirm, lyDisable,
          tvCancel, tvConfirm, tvError, tvTips, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form, for example one ending
    // in id/tv_error when only the tv_error lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
