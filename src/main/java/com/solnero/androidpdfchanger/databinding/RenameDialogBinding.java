/*
 * Binds the rename_dialog layout: a RelativeLayout root holding a title, an input field, an error
 * text, cancel and submit texts, and a top LinearLayout. bind checks the six views in a fixed
 * order, cancel_btn first and top_contain last, and returns a binding only when all six are
 * present. The binding sets no listeners and no text on any of them.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

/**
 * rename layout. it supply interface to replace title ,input new file name
 */
public final class RenameDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final TextView errorInfo;

  @NonNull
  public final EditText newNameEdittext;

  @NonNull
  public final TextView showTitle;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final LinearLayout topContain;

  private RenameDialogBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancelBtn,
      @NonNull TextView errorInfo, @NonNull EditText newNameEdittext,
      @NonNull TextView showTitle, @NonNull TextView submitBtn,
      @NonNull LinearLayout topContain) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.errorInfo = errorInfo;
    this.newNameEdittext = newNameEdittext;
    this.showTitle = showTitle;
    this.submitBtn = submitBtn;
    this.topContain = topContain;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RenameDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding below keeps the root from being attached twice, which addView
    // would reject for a view that already has a parent.
    View root = inflater.inflate(R.layout.rename_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RenameDialogBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to the error below.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = (TextView) rootView.findViewById(id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.error_info;
      TextView errorInfo = (TextView) rootView.findViewById(id);
      if (errorInfo == null) {
        break missingId;
      }

      id = R.id.new_name_edittext;
      // Cast to EditText, the one editable view here; another view type under new_name_edittext
      // throws ClassCastException.
      EditText newNameEdittext = (EditText) rootView.findViewById(id);
      if (newNameEdittext == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = (TextView) rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      TextView submitBtn = (TextView) rootView.findViewById(id);
      if (submitBtn == null) {
        break missingId;
      }

      // If every earlier view exists but top_contain does not, id now holds R.id.top_contain and
      // the error names it. If cancel_btn is missing instead, the block is left at the first
      // lookup.
      id = R.id.top_contain;
      LinearLayout topContain = (LinearLayout) rootView.findViewById(id);
      if (topContain == null) {
        break missingId;
      }

      return new RenameDialogBinding((RelativeLayout) rootView, cancelBtn, errorInfo,
          newNameEdittext, showTitle, submitBtn, topContain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
