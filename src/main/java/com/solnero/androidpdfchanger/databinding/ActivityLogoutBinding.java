/*
 * Binds the activity_logout layout, made of a header include and a web view, to typed fields.
 * inflate inflates the layout resource and passes its root to bind. bind looks up both children by
 * ID, wraps the header in a HeaderCenterBinding, and throws a NullPointerException naming the
 * first one it cannot find. getRoot returns the RelativeLayout at the top of the tree.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.LollipopFixedWebView;

public final class ActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HeaderCenterBinding includeLogout;

  @NonNull
  public final LollipopFixedWebView webLogout;

  private ActivityLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull HeaderCenterBinding includeLogout, @NonNull LollipopFixedWebView webLogout) {
    this.rootView = rootView;
    this.includeLogout = includeLogout;
    this.webLogout = webLogout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching happens separately via addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_logout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLogoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before each lookup so that the exception thrown after the block names the
      // view that was missing.
      id = R.id.include_logout;
      View includeLogout = rootView.findViewById(id);
      if (includeLogout == null) {
        break missingId;
      }
      // Only the include's own root is checked here; its inner views are resolved by
      // HeaderCenterBinding.bind.
      HeaderCenterBinding binding_includeLogout = HeaderCenterBinding.bind(includeLogout);

      id = R.id.web_logout;
      LollipopFixedWebView webLogout = rootView.findViewById(id);
      if (webLogout == null) {
        break missingId;
      }

      // Throws ClassCastException if the given root is not a RelativeLayout.
      return new ActivityLogoutBinding((RelativeLayout) rootView, binding_includeLogout,
          webLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
