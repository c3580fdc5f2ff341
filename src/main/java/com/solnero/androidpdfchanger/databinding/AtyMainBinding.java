/*
 * Holds typed references to the views of the aty_main layout: a LinearLayout root, a FrameLayout
 * divider, a RadioGroup, three RadioButton tabs and an XViewPager. Both inflate overloads build
 * the view tree and pass it to bind, which finds each child by id and hands them all to the
 * private constructor. A returned binding therefore has every field set, and a missing child ends
 * binding with a NullPointerException instead.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.XViewPager;

public final class AtyMainBinding implements ViewBinding {
  /**
   * bind passes the same LinearLayout here and to the public rootView field, so getRoot() and
   * rootView are one view.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton tabBook;

  @NonNull
  public final RadioButton tabHome;

  @NonNull
  public final RadioButton tabMine;

  @NonNull
  public final XViewPager viewPager;

  private AtyMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout divider,
      @NonNull RadioGroup radioGroup, @NonNull LinearLayout rootView2, @NonNull RadioButton tabBook,
      @NonNull RadioButton tabHome, @NonNull RadioButton tabMine,
      @NonNull XViewPager viewPager) {
    this.rootView_ = rootView;
    this.divider = divider;
    this.radioGroup = radioGroup;
    this.rootView = rootView2;
    this.tabBook = tabBook;
    this.tabHome = tabHome;
    this.tabMine = tabMine;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching LayoutParams; attaching is done
    // by hand below, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.aty_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break out of this labeled block leaves id
    // holding the first missing view in this order.
    missingId: {
      id = R.id.divider;
      FrameLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // This runs after the divider and radioGroup lookups, so a root that is not a LinearLayout
      // throws ClassCastException here rather than the missing-id error.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tab_book;
      RadioButton tabBook = rootView.findViewById(id);
      if (tabBook == null) {
        break missingId;
      }

      id = R.id.tab_home;
      RadioButton tabHome = rootView.findViewById(id);
      if (tabHome == null) {
        break missingId;
      }

      id = R.id.tab_mine;
      RadioButton tabMine = rootView.findViewById(id);
      if (tabMine == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new AtyMainBinding((LinearLayout) rootView, divider, radioGroup, rootView2, tabBook,
          tabHome, tabMine, viewPager);
    }
    // Only reached through a break; getResourceName turns the int id into its package:type/entry
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
