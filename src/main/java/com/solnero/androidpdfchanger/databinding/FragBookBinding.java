/*
 * Binds the frag_book layout to sixteen final fields: fifteen views found by id, plus head, a
 * HeaderMainBinding built from the view with id head. bind walks the ids in a fixed order and
 * null-checks each one. For head, it hands the found view to HeaderMainBinding.bind before
 * continuing, and it calls the private constructor only when every lookup succeeds. inflate
 * creates the tree and always ends in bind, so an instance exists only for a complete tree.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class FragBookBinding implements ViewBinding {
  /**
   * The LinearLayout passed to bind; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etQuery;

  /**
   * Not a view but a binding over the view with id head, created in bind by
   * HeaderMainBinding.bind.
   */
  @NonNull
  public final HeaderMainBinding head;

  @NonNull
  public final ImageView ivMenuModule;

  @NonNull
  public final ImageView ivMenuSelect;

  @NonNull
  public final ImageView ivMenuSort;

  @NonNull
  public final FrameLayout lyBottomEdit;

  @NonNull
  public final FrameLayout lyMenuEdit;

  @NonNull
  public final RelativeLayout lyMenuNormal;

  @NonNull
  public final FrameLayout lyQuery;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFileAll;

  @NonNull
  public final TextView tvFileChoose;

  @NonNull
  public final TextView tvShare;

  /**
   * Called only from bind, after all sixteen lookups have succeeded.
   */
  private FragBookBinding(@NonNull LinearLayout rootView, @NonNull EditText etQuery,
      @NonNull HeaderMainBinding head, @NonNull ImageView ivMenuModule,
      @NonNull ImageView ivMenuSelect, @NonNull ImageView ivMenuSort,
      @NonNull FrameLayout lyBottomEdit, @NonNull FrameLayout lyMenuEdit,
      @NonNull RelativeLayout lyMenuNormal, @NonNull FrameLayout lyQuery,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvChooseAll,
      @NonNull TextView tvDelete, @NonNull TextView tvFileAll, @NonNull TextView tvFileChoose,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.etQuery = etQuery;
    this.head = head;
    this.ivMenuModule = ivMenuModule;
    this.ivMenuSelect = ivMenuSelect;
    this.ivMenuSort = ivMenuSort;
    this.lyBottomEdit = lyBottomEdit;
    this.lyMenuEdit = lyMenuEdit;
    this.lyMenuNormal = lyMenuNormal;
    this.lyQuery = lyQuery;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
    this.tvFileAll = tvFileAll;
    this.tvFileChoose = tvFileChoose;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragBookBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent yields a root without LayoutParams and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so bind gets the frag_book root. addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.frag_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragBookBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its id.
    int id;
    // et_query is checked first, so if it is missing, bind stops before head is looked up or
    // bound.
    missingId: {
      id = R.id.et_query;
      EditText etQuery = rootView.findViewById(id);
      if (etQuery == null) {
        break missingId;
      }

      id = R.id.head;
      // Fetched as a plain View; its own children are left to HeaderMainBinding.bind below.
      View head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything this call throws propagates out of bind at
      // once and is not reported through the missing-id path below.
      HeaderMainBinding binding_head = HeaderMainBinding.bind(head);

      id = R.id.iv_menu_module;
      ImageView ivMenuModule = rootView.findViewById(id);
      if (ivMenuModule == null) {
        break missingId;
      }

      id = R.id.iv_menu_select;
      ImageView ivMenuSelect = rootView.findViewById(id);
      if (ivMenuSelect == null) {
        break missingId;
      }

      id = R.id.iv_menu_sort;
      ImageView ivMenuSort = rootView.findViewById(id);
      if (ivMenuSort == null) {
        break missingId;
      }

      id = R.id.ly_bottom_edit;
      FrameLayout lyBottomEdit = rootView.findViewById(id);
      if (lyBottomEdit == null) {
        break missingId;
      }

      id = R.id.ly_menu_edit;
      FrameLayout lyMenuEdit = rootView.findViewById(id);
      if (lyMenuEdit == null) {
        break missingId;
      }

      id = R.id.ly_menu_normal;
      RelativeLayout lyMenuNormal = rootView.findViewById(id);
      if (lyMenuNormal == null) {
        break missingId;
      }

      id = R.id.ly_query;
      FrameLayout lyQuery = rootView.findViewById(id);
      if (lyQuery == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_choose_all;
      TextView tvChooseAll = rootView.findViewById(id);
      if (tvChooseAll == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = rootView.findViewById(id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_file_all;
      TextView tvFileAll = rootView.findViewById(id);
      if (tvFileAll == null) {
        break missingId;
      }

      id = R.id.tv_file_choose;
      TextView tvFileChoose = rootView.findViewById(id);
      if (tvFileChoose == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = rootView.findViewById(id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups passed. The cast requires the root to be a
      // LinearLayout, and binding_head fills the head field.
      return new FragBookBinding((LinearLayout) rootView, etQuery, binding_head, ivMenuModule,
          ivMenuSelect, ivMenuSort, lyBottomEdit, lyMenuEdit, lyMenuNormal, lyQuery, recyclerView,
          tvCancel, tvChooseAll, tvDelete, tvFileAll, tvFileChoose, tvShare);
    }
    // Example: if et_query and head exist but iv_menu_module does not, the header has already been
    // bound, id is R.id.iv_menu_module, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
