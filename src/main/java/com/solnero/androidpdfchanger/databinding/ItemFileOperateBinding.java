/*
 * Wraps the item_file_operate layout, whose root is a RelativeLayout, in an object with typed
 * fields for its required views. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child, throws if one is absent, and otherwise returns a
 * binding whose fields are fixed from then on.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ItemFileOperateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final RelativeLayout lyItem;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way to get an instance is through bind, which checks that no field is
   * null.
   */
  private ItemFileOperateBinding(@NonNull RelativeLayout rootView, @NonNull ImageView icon,
      @NonNull RelativeLayout lyItem, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.lyItem = lyItem;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileOperateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFileOperateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can make layout params for the root, but attachToRoot
    // is false so the view is added by hand below. attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_file_operate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFileOperateBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its resource id left in id.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // lyItem is not looked up by id: it is the root itself, so lyItem and getRoot() are the same
      // object. A root that is not a RelativeLayout throws ClassCastException here, before tv_name
      // is checked.
      RelativeLayout lyItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFileOperateBinding((RelativeLayout) rootView, icon, lyItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
