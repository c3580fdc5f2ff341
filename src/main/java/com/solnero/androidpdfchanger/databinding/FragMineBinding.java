/*
 * Binds the layout for a profile-style screen: its header images, a status container, the top
 * area, a user name text and two CommItemView rows. The binding is rooted in a NestedScrollView.
 * inflate builds the tree and passes its root to bind, which looks up every view and only then
 * calls the private constructor. A binding therefore exists only when all eight views were found.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.widget.CommItemView;

public final class FragMineBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to NestedScrollView, so the layout's
   * outermost element must be one.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CommItemView aboutMy;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final CommItemView feedbookMine;

  @NonNull
  public final ImageView headIco;

  @NonNull
  public final ImageView headRight;

  @NonNull
  public final FrameLayout lyStatus;

  @NonNull
  public final RelativeLayout lyTop;

  @NonNull
  public final TextView tvUser;

  /**
   * Private, so instances come only from bind once every lookup has succeeded.
   */
  private FragMineBinding(@NonNull NestedScrollView rootView, @NonNull CommItemView aboutMy,
      @NonNull ImageView bgTop, @NonNull CommItemView feedbookMine, @NonNull ImageView headIco,
      @NonNull ImageView headRight, @NonNull FrameLayout lyStatus, @NonNull RelativeLayout lyTop,
      @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.aboutMy = aboutMy;
    this.bgTop = bgTop;
    this.feedbookMine = feedbookMine;
    this.headIco = headIco;
    this.headRight = headRight;
    this.lyStatus = lyStatus;
    this.lyTop = lyTop;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the layout root itself, the object bind
    // casts. The parent, when given, only supplies LayoutParams, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.frag_mine, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragMineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break leaves the failing ID there for the
      // message below.
      id = R.id.about_my;
      CommItemView aboutMy = rootView.findViewById(id);
      if (aboutMy == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = rootView.findViewById(id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.feedbook_mine;
      CommItemView feedbookMine = rootView.findViewById(id);
      if (feedbookMine == null) {
        break missingId;
      }

      id = R.id.head_ico;
      ImageView headIco = rootView.findViewById(id);
      if (headIco == null) {
        break missingId;
      }

      id = R.id.head_right;
      ImageView headRight = rootView.findViewById(id);
      if (headRight == null) {
        break missingId;
      }

      id = R.id.ly_status;
      FrameLayout lyStatus = rootView.findViewById(id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.ly_top;
      // Assigning the result of findViewById to RelativeLayout means a view with this ID of
      // another type throws ClassCastException here, instead of being reported as missing.
      RelativeLayout lyTop = rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.tvUser;
      TextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // The root cast happens only after all eight views are found. A root that is not a
      // NestedScrollView throws ClassCastException at this point.
      return new FragMineBinding((NestedScrollView) rootView, aboutMy, bgTop, feedbookMine, headIco,
          headRight, lyStatus, lyTop, tvUser);
    }
    // Resolves the failing numeric ID to its resource name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
