/*
 * Maps the views of the activity_wifi layout onto typed fields: a header include, three text
 * views, a container and an image. inflate inflates the layout resource and passes the root to
 * bind. bind finds each view by ID in a fixed order, wraps the header in a HeaderCenterBinding,
 * and constructs the binding only if every lookup succeeds. If any view is missing it throws a
 * NullPointerException naming that view. getRoot returns the LinearLayout root.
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

public final class ActivityWifiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID like the other children; since findViewById also matches the view it is called on,
   * this can be the root itself if the root carries that ID.
   */
  @NonNull
  public final LinearLayout activityWifi;

  /**
   * A nested binding for the included header, so callers reach its inner views through this field.
   */
  @NonNull
  public final HeaderCenterBinding head;

  @NonNull
  public final TextView wifiDescription;

  @NonNull
  public final TextView wifiIpText;

  @NonNull
  public final RelativeLayout wifiStartContainer;

  @NonNull
  public final TextView wifiStartIcon;

  @NonNull
  public final ImageView wifiStateIcon;

  private ActivityWifiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout activityWifi,
      @NonNull HeaderCenterBinding head, @NonNull TextView wifiDescription,
      @NonNull TextView wifiIpText, @NonNull RelativeLayout wifiStartContainer,
      @NonNull TextView wifiStartIcon, @NonNull ImageView wifiStateIcon) {
    this.rootView = rootView;
    this.activityWifi = activityWifi;
    this.head = head;
    this.wifiDescription = wifiDescription;
    this.wifiIpText = wifiIpText;
    this.wifiStartContainer = wifiStartContainer;
    this.wifiStartIcon = wifiStartIcon;
    this.wifiStateIcon = wifiStateIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent and no attachment, so the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching is a separate addView, so a null
    // parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.activity_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWifiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step sets id before searching so that, after a break, the code following the block
      // knows which ID was not found.
      id = R.id.activity_wifi;
      LinearLayout activityWifi = rootView.findViewById(id);
      if (activityWifi == null) {
        break missingId;
      }

      // The header is found as a plain View and then bound as an include; only the include's root
      // is checked here, and its inner views are handled by HeaderCenterBinding.bind.
      id = R.id.head;
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      HeaderCenterBinding binding_head = HeaderCenterBinding.bind(head);

      id = R.id.wifi_description;
      TextView wifiDescription = rootView.findViewById(id);
      if (wifiDescription == null) {
        break missingId;
      }

      id = R.id.wifi_ip_text;
      TextView wifiIpText = rootView.findViewById(id);
      if (wifiIpText == null) {
        break missingId;
      }

      id = R.id.wifi_start_container;
      RelativeLayout wifiStartContainer = rootView.findViewById(id);
      if (wifiStartContainer == null) {
        break missingId;
      }

      id = R.id.wifi_start_icon;
      TextView wifiStartIcon = rootView.findViewById(id);
      if (wifiStartIcon == null) {
        break missingId;
      }

      id = R.id.wifi_state_icon;
      ImageView wifiStateIcon = rootView.findViewById(id);
      if (wifiStateIcon == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityWifiBinding((LinearLayout) rootView, activityWifi, binding_head,
          wifiDescription, wifiIpText, wifiStartContainer, wifiStartIcon, wifiStateIcon);
    }
    // id holds the ID of the lookup that failed, because each step assigns it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
