/*
 * Holds the views of an item_home_module row: an icon, three tip badges (free, new and vip), a
 * name label, and the RelativeLayout root, exposed both by getRoot() and as lyItem. Both inflate
 * overloads end in bind, which finds each child by id and stops at the first one missing, throwing
 * with that id's resource name.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class ItemHomeModuleBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final ImageView icon;

  public final ImageView ivTipsFree;

  public final ImageView ivTipsNew;

  public final ImageView ivTipsVip;

  public final RelativeLayout lyItem;

  public final TextView tvName;

  private ItemHomeModuleBinding(RelativeLayout rootView, ImageView icon, ImageView ivTipsFree,
      ImageView ivTipsNew, ImageView ivTipsVip, RelativeLayout lyItem, TextView tvName) {
    this.rootView = rootView;
    this.icon = icon;
    this.ivTipsFree = ivTipsFree;
    this.ivTipsNew = ivTipsNew;
    this.ivTipsVip = ivTipsVip;
    this.lyItem = lyItem;
    this.tvName = tvName;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ItemHomeModuleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemHomeModuleBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only so the root gets layout params from it; attaching happens next, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_home_module, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemHomeModuleBinding bind(View rootView) {
    // id always holds the last id looked up, so after a break out of the labelled block it names
    // the absent view; if icon and iv_tips_free resolve but iv_tips_new does not, the message
    // names iv_tips_new.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_tips_free;
      ImageView ivTipsFree = (ImageView) rootView.findViewById(id);
      if (ivTipsFree == null) {
        break missingId;
      }

      id = R.id.iv_tips_new;
      ImageView ivTipsNew = (ImageView) rootView.findViewById(id);
      if (ivTipsNew == null) {
        break missingId;
      }

      id = R.id.iv_tips_vip;
      ImageView ivTipsVip = (ImageView) rootView.findViewById(id);
      if (ivTipsVip == null) {
        break missingId;
      }

      // lyItem is the root itself, so it needs no lookup or null check; a root that is not a
      // RelativeLayout fails here with ClassCastException.
      RelativeLayout lyItem = (RelativeLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemHomeModuleBinding((RelativeLayout) rootView, icon, ivTipsFree, ivTipsNew,
          ivTipsVip, lyItem, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
