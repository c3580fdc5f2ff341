/*
 * Holds direct references to the views of a screen with a merge button, a back icon, a file area,
 * a RecyclerView, a title and two bottom bars, one of them holding cancel, choose, choose-all and
 * delete text views. inflate builds the tree from the aty_pdf_merge layout and passes it to bind.
 * bind checks eleven IDs in a fixed order and either returns the binding or throws naming the
 * first ID that is absent. All fields are final and set once by the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;

/**
 * pdf文件合并
 */
public final class AtyPdfMergeBinding implements ViewBinding {
  /**
   * Root view; bind casts the given view to LinearLayout, so another root type fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the framework's ColorButton, so the view at btn_merge must be that class or a
   * subclass, or the assignment in bind fails its cast.
   */
  @NonNull
  public final ColorButton btnMerge;

  @NonNull
  public final ImageView ivBack;

  /**
   * The two bottom bars have different container types, FrameLayout for the edit bar and
   * LinearLayout for the normal one, and the layout must match each.
   */
  @NonNull
  public final FrameLayout lyBottomEdit;

  @NonNull
  public final LinearLayout lyBottomNormal;

  @NonNull
  public final LinearLayout lyFile;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChooseAll;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that only bind, after its null checks, creates instances.
   */
  private AtyPdfMergeBinding(@NonNull LinearLayout rootView, @NonNull ColorButton btnMerge,
      @NonNull ImageView ivBack, @NonNull FrameLayout lyBottomEdit,
      @NonNull LinearLayout lyBottomNormal, @NonNull LinearLayout lyFile,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCancel, @NonNull TextView tvChoose,
      @NonNull TextView tvChooseAll, @NonNull TextView tvDelete, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnMerge = btnMerge;
    this.ivBack = ivBack;
    this.lyBottomEdit = lyBottomEdit;
    this.lyBottomNormal = lyBottomNormal;
    this.lyFile = lyFile;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
    this.tvChoose = tvChoose;
    this.tvChooseAll = tvChooseAll;
    this.tvDelete = tvDelete;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below, and parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.aty_pdf_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfMergeBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; a null result breaks out of this block with id naming the
    // missing view.
    missingId: {
      id = R.id.btn_merge;
      ColorButton btnMerge = rootView.findViewById(id);
      if (btnMerge == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_bottom_edit;
      FrameLayout lyBottomEdit = rootView.findViewById(id);
      if (lyBottomEdit == null) {
        break missingId;
      }

      id = R.id.ly_bottom_normal;
      LinearLayout lyBottomNormal = rootView.findViewById(id);
      if (lyBottomNormal == null) {
        break missingId;
      }

      id = R.id.ly_file;
      LinearLayout lyFile = rootView.findViewById(id);
      if (lyFile == null) {
        break missingId;
      }

      // This ID is camel-cased unlike its snake_case neighbours, so the layout must declare it
      // exactly as recyclerView.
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

      id = R.id.tv_choose;
      TextView tvChoose = rootView.findViewById(id);
      if (tvChoose == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven views were found.
      return new AtyPdfMergeBinding((LinearLayout) rootView, btnMerge, ivBack, lyBottomEdit,
          lyBottomNormal, lyFile, recyclerView, tvCancel, tvChoose, tvChooseAll, tvDelete, tvTitle);
    }
    // Converts the numeric ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
