/*
 * Holds typed references for the aty_pay_h5 layout, whose root is a FrameLayout: a
 * LottieAnimationView, a RelativeLayout and a LollipopFixedWebView. The inflate overloads inflate
 * the tree and pass it to bind, which looks up the three children by id and constructs the holder.
 * If one is missing, binding ends with a NullPointerException naming its id.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.LollipopFixedWebView;

public final class AtyPayH5Binding implements ViewBinding {
  /**
   * Typed as FrameLayout, so bind requires the layout root to be one; getRoot() returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lvWel;

  @NonNull
  public final RelativeLayout rlWebPayH5;

  @NonNull
  public final LollipopFixedWebView webViewPayH5;

  private AtyPayH5Binding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView lvWel,
      @NonNull RelativeLayout rlWebPayH5, @NonNull LollipopFixedWebView webViewPayH5) {
    this.rootView = rootView;
    this.lvWel = lvWel;
    this.rlWebPayH5 = rlWebPayH5;
    this.webViewPayH5 = webViewPayH5;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPayH5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPayH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when asked, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.aty_pay_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPayH5Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run as lvWel, rl_web_payH5, webView_payH5, and id is set before each, so with the
    // last two both absent the message names rl_web_payH5.
    missingId: {
      id = R.id.lvWel;
      LottieAnimationView lvWel = rootView.findViewById(id);
      if (lvWel == null) {
        break missingId;
      }

      id = R.id.rl_web_payH5;
      RelativeLayout rlWebPayH5 = rootView.findViewById(id);
      if (rlWebPayH5 == null) {
        break missingId;
      }

      id = R.id.webView_payH5;
      LollipopFixedWebView webViewPayH5 = rootView.findViewById(id);
      if (webViewPayH5 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all three views are found.
      return new AtyPayH5Binding((FrameLayout) rootView, lvWel, rlWebPayH5, webViewPayH5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
