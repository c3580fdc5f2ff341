/*
 * Gives typed access to the views of the activity_setting layout: header parts, two switches,
 * several row containers, text views, a button and a plain status-bar view. inflate inflates the
 * layout resource and forwards its root to bind. bind resolves each of the fourteen child views by
 * ID in a fixed order and constructs the binding only when all of them are present. A missing view
 * ends the lookup early and yields a NullPointerException carrying that view's resource name. The
 * header pieces are held as individual views, not as a nested binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancellation;

  @NonNull
  public final RelativeLayout clearCacheContainer;

  @NonNull
  public final ColorButton closeLogin;

  /**
   * The header is held as a plain RelativeLayout; its back area, title and right-hand area are
   * separate fields rather than members of a nested binding.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final LinearLayout headBack;

  @NonNull
  public final RelativeLayout headContain;

  @NonNull
  public final LinearLayout headRight;

  @NonNull
  public final TextView headRightTextview;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TextView noInternetTextview;

  @NonNull
  public final RelativeLayout permission;

  /**
   * Both switches are typed as android.widget.Switch, so the views with these IDs in the layout
   * must be assignable to that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Switch setFlowNotificationSwitch;

  @NonNull
  public final Switch setNotificationSwitch;

  /**
   * Typed only as View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View statusBar;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancellation, @NonNull RelativeLayout clearCacheContainer,
      @NonNull ColorButton closeLogin, @NonNull RelativeLayout head, @NonNull LinearLayout headBack,
      @NonNull RelativeLayout headContain, @NonNull LinearLayout headRight,
      @NonNull TextView headRightTextview, @NonNull TextView headTitle,
      @NonNull TextView noInternetTextview, @NonNull RelativeLayout permission,
      @NonNull Switch setFlowNotificationSwitch, @NonNull Switch setNotificationSwitch,
      @NonNull View statusBar) {
    this.rootView = rootView;
    this.cancellation = cancellation;
    this.clearCacheContainer = clearCacheContainer;
    this.closeLogin = closeLogin;
    this.head = head;
    this.headBack = headBack;
    this.headContain = headContain;
    this.headRight = headRight;
    this.headRightTextview = headRightTextview;
    this.headTitle = headTitle;
    this.noInternetTextview = noInternetTextview;
    this.permission = permission;
    this.setFlowNotificationSwitch = setFlowNotificationSwitch;
    this.setNotificationSwitch = setNotificationSwitch;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to resolve the root's own layout attributes
    // against; the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater; the view is added afterwards, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order, each setting id first, so if several views are absent the
      // exception names only the first of them.
      id = R.id.cancellation;
      RelativeLayout cancellation = rootView.findViewById(id);
      if (cancellation == null) {
        break missingId;
      }

      id = R.id.clear_cache_container;
      RelativeLayout clearCacheContainer = rootView.findViewById(id);
      if (clearCacheContainer == null) {
        break missingId;
      }

      id = R.id.close_login;
      ColorButton closeLogin = rootView.findViewById(id);
      if (closeLogin == null) {
        break missingId;
      }

      // Found as a plain RelativeLayout by ID; no header binding is involved, so only this one
      // view is checked here.
      id = R.id.head;
      RelativeLayout head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.head_back;
      LinearLayout headBack = rootView.findViewById(id);
      if (headBack == null) {
        break missingId;
      }

      id = R.id.head_contain;
      RelativeLayout headContain = rootView.findViewById(id);
      if (headContain == null) {
        break missingId;
      }

      id = R.id.head_right;
      LinearLayout headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.head_right_textview;
      TextView headRightTextview = rootView.findViewById(id);
      if (headRightTextview == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = rootView.findViewById(id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.no_internet_textview;
      TextView noInternetTextview = rootView.findViewById(id);
      if (noInternetTextview == null) {
        break missingId;
      }

      id = R.id.permission;
      RelativeLayout permission = rootView.findViewById(id);
      if (permission == null) {
        break missingId;
      }

      id = R.id.set_flow_notification_switch;
      Switch setFlowNotificationSwitch = rootView.findViewById(id);
      if (setFlowNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.set_notification_switch;
      Switch setNotificationSwitch = rootView.findViewById(id);
      if (setNotificationSwitch == null) {
        break missingId;
      }

      // Checked last, so a layout lacking only this view still gets through every earlier lookup
      // before the whole bind fails.
      id = R.id.status_bar;
      View statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other type throws
      // ClassCastException before the binding is built.
      return new ActivitySettingBinding((RelativeLayout) rootView, cancellation,
          clearCacheContainer, closeLogin, head, headBack, headContain, headRight, headRightTextview,
          headTitle, noInternetTextview, permission, setFlowNotificationSwitch,
          setNotificationSwitch, statusBar);
    }
    // Reached only through a break, with id still holding the ID whose lookup returned null; the
    // resource name is taken from the root view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
