/*
 * Holds typed references for the aty_paper_check layout: a LinearLayout root, a MagicIndicator, an
 * XViewPager and a nested CommonToolbar2Binding for an included toolbar. The inflate overloads
 * build the tree and call bind, which finds each child by id, binds the included subtree through
 * CommonToolbar2Binding.bind, and builds the holder. If a required view cannot be found, binding
 * stops with a NullPointerException naming that id.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.XViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class AtyPaperCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view: bind finds the include's root by layout_toolbar and
   * passes it to CommonToolbar2Binding.bind.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final XViewPager viewPager;

  private AtyPaperCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CommonToolbar2Binding layoutToolbar, @NonNull MagicIndicator tabLayout,
      @NonNull XViewPager viewPager) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPaperCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPaperCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only guides LayoutParams; attaching is done separately, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.aty_paper_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPaperCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that a break carries the missing id out of the block.
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Binding the included toolbar happens before tabLayout and viewPager are looked up, so
      // whatever it does with a bad subtree comes first.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      id = R.id.tabLayout;
      MagicIndicator tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast only runs once every lookup has succeeded.
      return new AtyPaperCheckBinding((LinearLayout) rootView, binding_layoutToolbar, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
