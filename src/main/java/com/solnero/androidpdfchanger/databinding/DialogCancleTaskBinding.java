/*
 * Wraps the dialog_cancle_task layout in an object that holds its root and its two required
 * buttons. inflate builds the view tree and passes its root to bind. bind looks up each button by
 * id and returns the binding, or throws an exception naming the first button it could not find.
 * Once built, every field is final, so the binding always points at the views that bind found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class DialogCancleTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dialogCancelTaskCancel;

  @NonNull
  public final Button dialogCancelTaskSubmit;

  private DialogCancleTaskBinding(@NonNull LinearLayout rootView,
      @NonNull Button dialogCancelTaskCancel, @NonNull Button dialogCancelTaskSubmit) {
    this.rootView = rootView;
    this.dialogCancelTaskCancel = dialogCancelTaskCancel;
    this.dialogCancelTaskSubmit = dialogCancelTaskSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancleTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout attributes get no parent to resolve against,
    // and the root is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancleTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout's own root rather than the parent,
    // and bind depends on that because it casts the view to LinearLayout.
    View root = inflater.inflate(R.layout.dialog_cancle_task, parent, false);
    // Attaching is done by hand here, so passing attachToParent true with a null parent fails at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancleTaskBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.dialog_cancel_task_cancel;
      Button dialogCancelTaskCancel = rootView.findViewById(id);
      if (dialogCancelTaskCancel == null) {
        break missingId;
      }

      id = R.id.dialog_cancel_task_submit;
      Button dialogCancelTaskSubmit = rootView.findViewById(id);
      if (dialogCancelTaskSubmit == null) {
        break missingId;
      }

      // Only reached when both lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogCancleTaskBinding((LinearLayout) rootView, dialogCancelTaskCancel,
          dialogCancelTaskSubmit);
    }
    // Example: if cancel is found but submit is absent, id still holds dialog_cancel_task_submit,
    // so the message names that resource in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
