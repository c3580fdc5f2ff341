/*
 * Holds typed references to the views of the activity_about layout, so callers can reach them
 * without doing their own lookups. Callers either call inflate, which inflates the layout resource
 * and hands its root to bind, or call bind directly on an existing view tree. bind looks up every
 * required child by ID and wraps the included header in its own binding. It builds the instance
 * only once all of them are found, and otherwise throws. The fields never change after
 * construction, and getRoot returns the top-level ConstraintLayout.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ActivityAboutBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and reached only through getRoot to satisfy the
   * ViewBinding contract.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for the included header rather than a raw view, so the header's own children
   * are reachable through it.
   */
  @NonNull
  public final HeaderCenterWhiteBinding head;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final LinearLayout loginProtocol;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  private ActivityAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderCenterWhiteBinding head, @NonNull ImageView imageView5,
      @NonNull LinearLayout loginProtocol, @NonNull TextView textView2,
      @NonNull TextView textView30, @NonNull TextView textView4, @NonNull TextView textView5) {
    this.rootView = rootView;
    this.head = head;
    this.imageView5 = imageView5;
    this.loginProtocol = loginProtocol;
    this.textView2 = textView2;
    this.textView30 = textView30;
    this.textView4 = textView4;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a standalone inflation: no parent supplies layout parameters and nothing is
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, even when attachToParent is true; the parent only
    // supplies layout parameters, and attaching happens afterwards with addView. With
    // attachToParent true the parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step assigns id before searching, so that when a view is absent and the block is left
      // early, id still names the view that was missing. If several are absent, the first one in
      // this order is reported.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeaderCenterWhiteBinding binding_head = HeaderCenterWhiteBinding.bind(head);

      id = R.id.imageView5;
      ImageView imageView5 = rootView.findViewById(id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.login_protocol;
      LinearLayout loginProtocol = rootView.findViewById(id);
      if (loginProtocol == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = rootView.findViewById(id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast assumes the supplied root is a ConstraintLayout; any other root type makes it
      // throw ClassCastException.
      return new ActivityAboutBinding((ConstraintLayout) rootView, binding_head, imageView5,
          loginProtocol, textView2, textView30, textView4, textView5);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its resource name so
    // the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
