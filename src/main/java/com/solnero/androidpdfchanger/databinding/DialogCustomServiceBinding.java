/*
 * Ties the dialog_custom_service layout to its LinearLayout root and five children: four TextViews
 * and one untyped View. inflate creates the tree and hands its root to bind. bind resolves each
 * child in declaration order and exits the labelled block on the first miss, then converts the
 * stored id into a resource name for the exception. A successful bind yields an object whose
 * fields stay fixed to those views.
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

public final class DialogCustomServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPhone;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView showBody;

  @NonNull
  public final TextView showTitle;

  /**
   * Declared as a plain View, so any view type under the id view satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DialogCustomServiceBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPhone,
      @NonNull TextView buttonCancel, @NonNull TextView showBody, @NonNull TextView showTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnPhone = btnPhone;
    this.buttonCancel = buttonCancel;
    this.showBody = showBody;
    this.showTitle = showTitle;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for a detached tree; a caller adds getRoot to a container or window itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params here; attachToRoot stays false so that the returned
    // view is this layout's root and not the parent.
    View root = inflater.inflate(R.layout.dialog_custom_service, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomServiceBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_phone;
      // btn_phone is typed as a TextView, so a Button or any other TextView subclass there also
      // binds.
      TextView btnPhone = rootView.findViewById(id);
      if (btnPhone == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      TextView buttonCancel = rootView.findViewById(id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.show_body;
      TextView showBody = rootView.findViewById(id);
      if (showBody == null) {
        break missingId;
      }

      id = R.id.show_title;
      TextView showTitle = rootView.findViewById(id);
      if (showTitle == null) {
        break missingId;
      }

      id = R.id.view;
      // Because the target type is View, this lookup can only fail by finding nothing; it can
      // never fail by finding the wrong type.
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after every child is found, so a missing child
      // is reported before a wrong root type is.
      return new DialogCustomServiceBinding((LinearLayout) rootView, btnPhone, buttonCancel,
          showBody, showTitle, view);
    }
    // getResourceName throws Resources.NotFoundException if id is unknown to these resources, in
    // which case that exception replaces the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
