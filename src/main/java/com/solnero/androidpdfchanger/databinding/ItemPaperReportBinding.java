/*
 * Binds an item_paper_report row whose root is a SwipeMenuLayout, exposed both through getRoot()
 * and as lySwipe. bind expects inside it a delete TextView, an icon, a FrameLayout item area, a
 * LinearLayout menu, and three text fields for author, time and title. Both inflate forms end in
 * bind, which resolves these children one by one in field order. It throws NullPointerException
 * naming the first id it cannot find, so a layout lacking any of them produces no binding.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.SwipeMenuLayout;

public final class ItemPaperReportBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout lyItem;

  @NonNull
  public final LinearLayout lyMenu;

  @NonNull
  public final SwipeMenuLayout lySwipe;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemPaperReportBinding(@NonNull SwipeMenuLayout rootView,
      @NonNull TextView btnDelete, @NonNull ImageView icon, @NonNull FrameLayout lyItem,
      @NonNull LinearLayout lyMenu, @NonNull SwipeMenuLayout lySwipe, @NonNull TextView tvAuthor,
      @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.icon = icon;
    this.lyItem = lyItem;
    this.lyMenu = lyMenu;
    this.lySwipe = lySwipe;
    this.tvAuthor = tvAuthor;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaperReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaperReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached, with parent used only for layout params. addView then
    // attaches it when asked, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_paper_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaperReportBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so on a break the thrown message names exactly
    // the failing view. If btn_delete, icon and ly_item resolve but ly_menu does not, the message
    // carries ly_menu's resource name and tv_author is never looked up.
    int id;
    missingId: {
      id = R.id.btn_delete;
      TextView btnDelete = (TextView) rootView.findViewById(id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ly_item;
      FrameLayout lyItem = (FrameLayout) rootView.findViewById(id);
      if (lyItem == null) {
        break missingId;
      }

      id = R.id.ly_menu;
      LinearLayout lyMenu = (LinearLayout) rootView.findViewById(id);
      if (lyMenu == null) {
        break missingId;
      }

      // lySwipe is the root cast to SwipeMenuLayout, with no lookup or null check; a root of
      // another type throws ClassCastException.
      SwipeMenuLayout lySwipe = (SwipeMenuLayout) rootView;

      id = R.id.tv_author;
      TextView tvAuthor = (TextView) rootView.findViewById(id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPaperReportBinding((SwipeMenuLayout) rootView, btnDelete, icon, lyItem, lyMenu,
          lySwipe, tvAuthor, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
