/*
 * Binds the views of the aty_file_list layout to typed fields, so callers reach them without
 * repeated lookups. The inflate overloads create the layout and pass its root to bind; bind can
 * also be called directly on a view that already holds this layout. bind checks seventeen IDs in a
 * fixed order and either builds the binding or throws, naming the first ID it could not find. All
 * fields are final and are set only by the private constructor, so a binding never changes once
 * built.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.XViewPager;

public final class AtyFileListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final FrameLayout divider;

  @NonNull
  public final EditText fileSearch;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final FrameLayout lyAllFile;

  @NonNull
  public final LinearLayout lyAllFile2;

  @NonNull
  public final AppBarLayout lyToolbar;

  @NonNull
  public final FrameLayout lyType;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Same LinearLayout as root, but public; bind gets it by casting the bound view, not through
   * findViewById.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RadioButton tabAll;

  @NonNull
  public final RadioButton tabQQ;

  @NonNull
  public final RadioButton tabWX;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAllFile;

  @NonNull
  public final TextView tvAllFile2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final XViewPager viewPager;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup
   * returned non-null.
   */
  private AtyFileListBinding(@NonNull LinearLayout root, @NonNull FrameLayout divider,
      @NonNull EditText fileSearch, @NonNull ImageView ivType, @NonNull FrameLayout lyAllFile,
      @NonNull LinearLayout lyAllFile2, @NonNull AppBarLayout lyToolbar,
      @NonNull FrameLayout lyType, @NonNull RadioGroup radioGroup, @NonNull LinearLayout rootView,
      @NonNull RadioButton tabAll, @NonNull RadioButton tabQQ, @NonNull RadioButton tabWX,
      @NonNull Toolbar toolbar, @NonNull TextView tvAllFile, @NonNull TextView tvAllFile2,
      @NonNull TextView tvTitle, @NonNull TextView tvType, @NonNull XViewPager viewPager) {
    this.root = root;
    this.divider = divider;
    this.fileSearch = fileSearch;
    this.ivType = ivType;
    this.lyAllFile = lyAllFile;
    this.lyAllFile2 = lyAllFile2;
    this.lyToolbar = lyToolbar;
    this.lyType = lyType;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.tabAll = tabAll;
    this.tabQQ = tabQQ;
    this.tabWX = tabWX;
    this.toolbar = toolbar;
    this.tvAllFile = tvAllFile;
    this.tvAllFile2 = tvAllFile2;
    this.tvTitle = tvTitle;
    this.tvType = tvType;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AtyFileListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the new root gets no parent-built layout params and is
    // not added anywhere; the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyFileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, even when attaching is requested: inflate would otherwise
    // return the parent instead of the new root. A non-null parent is still used to build matching
    // layout params.
    View root = inflater.inflate(R.layout.aty_file_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyFileListBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labelled block to the shared error path below, with
    // id still holding the ID that was not found. For example, if file_search is absent, id equals
    // R.id.file_search on exit and the divider found earlier is dropped.
    missingId: {
      id = R.id.divider;
      // findViewById is generic, so if the view under this ID has another type, the assignment
      // throws ClassCastException rather than taking the missing-view path.
      FrameLayout divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.file_search;
      EditText fileSearch = rootView.findViewById(id);
      if (fileSearch == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.lyAllFile;
      FrameLayout lyAllFile = rootView.findViewById(id);
      if (lyAllFile == null) {
        break missingId;
      }

      id = R.id.lyAllFile2;
      LinearLayout lyAllFile2 = rootView.findViewById(id);
      if (lyAllFile2 == null) {
        break missingId;
      }

      id = R.id.ly_toolbar;
      AppBarLayout lyToolbar = rootView.findViewById(id);
      if (lyToolbar == null) {
        break missingId;
      }

      id = R.id.lyType;
      FrameLayout lyType = rootView.findViewById(id);
      if (lyType == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a LinearLayout throws
      // ClassCastException here: after the first eight IDs were found and before tabAll is
      // checked.
      LinearLayout rootView2 = (LinearLayout) rootView;

      id = R.id.tabAll;
      RadioButton tabAll = rootView.findViewById(id);
      if (tabAll == null) {
        break missingId;
      }

      id = R.id.tabQQ;
      RadioButton tabQQ = rootView.findViewById(id);
      if (tabQQ == null) {
        break missingId;
      }

      id = R.id.tabWX;
      RadioButton tabWX = rootView.findViewById(id);
      if (tabWX == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllFile;
      TextView tvAllFile = rootView.findViewById(id);
      if (tvAllFile == null) {
        break missingId;
      }

      id = R.id.tvAllFile2;
      TextView tvAllFile2 = rootView.findViewById(id);
      if (tvAllFile2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvType;
      TextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewPager;
      XViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the root is cast again, so the root and
      // rootView fields hold the same view.
      return new AtyFileListBinding((LinearLayout) rootView, divider, fileSearch, ivType,
          lyAllFile, lyAllFile2, lyToolbar, lyType, radioGroup, rootView2, tabAll, tabQQ, tabWX,
          toolbar, tvAllFile, tvAllFile2, tvTitle, tvType, viewPager);
    }
    // getResourceName returns the full package:type/entry form, so the message ends in something
    // like id/viewPager rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException, never a null binding, when the layout lacks a required
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
