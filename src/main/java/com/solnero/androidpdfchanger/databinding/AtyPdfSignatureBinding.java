/*
 * Gives typed access to the aty_pdf_signature layout, which mixes plain widgets with PSPDFKit's
 * toolbar and property inspector coordinator layouts. inflate builds the tree and passes its root
 * to bind. bind looks up seven views by id and reuses the root itself as lyRoot. It builds the
 * binding only when all seven are present, and otherwise throws with the name of the first missing
 * id.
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
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

public final class AtyPdfSignatureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Taken from the PSPDFKit UI library and found by id like the plain widgets.
   */
  @NonNull
  public final PropertyInspectorCoordinatorLayout inspectorCoordinatorLayout;

  /**
   * The same object as rootView. bind assigns the root here instead of looking it up.
   */
  @NonNull
  public final FrameLayout lyRoot;

  @NonNull
  public final RelativeLayout lyTitleBarSign;

  @NonNull
  public final ToolbarCoordinatorLayout toolbarCoordinatorLayout;

  private AtyPdfSignatureBinding(@NonNull FrameLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView btnBack, @NonNull TextView btnSave, @NonNull FrameLayout fragmentContainer,
      @NonNull PropertyInspectorCoordinatorLayout inspectorCoordinatorLayout,
      @NonNull FrameLayout lyRoot, @NonNull RelativeLayout lyTitleBarSign,
      @NonNull ToolbarCoordinatorLayout toolbarCoordinatorLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnBack = btnBack;
    this.btnSave = btnSave;
    this.fragmentContainer = fragmentContainer;
    this.inspectorCoordinatorLayout = inspectorCoordinatorLayout;
    this.lyRoot = lyRoot;
    this.lyTitleBarSign = lyTitleBarSign;
    this.toolbarCoordinatorLayout = toolbarCoordinatorLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyPdfSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyPdfSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater.
    View root = inflater.inflate(R.layout.aty_pdf_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyPdfSignatureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAdd;
      TextView btnAdd = rootView.findViewById(id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSave;
      TextView btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.inspectorCoordinatorLayout;
      // The declared type drives findViewById's generic cast, so a view of another class under
      // this id throws ClassCastException.
      PropertyInspectorCoordinatorLayout inspectorCoordinatorLayout = rootView.findViewById(id);
      if (inspectorCoordinatorLayout == null) {
        break missingId;
      }

      // lyRoot is the root itself, so there is no lookup and no null check. id keeps its previous
      // value here, but the next step resets it before checking.
      FrameLayout lyRoot = (FrameLayout) rootView;

      id = R.id.lyTitleBarSign;
      RelativeLayout lyTitleBarSign = rootView.findViewById(id);
      if (lyTitleBarSign == null) {
        break missingId;
      }

      id = R.id.toolbarCoordinatorLayout;
      ToolbarCoordinatorLayout toolbarCoordinatorLayout = rootView.findViewById(id);
      if (toolbarCoordinatorLayout == null) {
        break missingId;
      }

      // The root is cast a second time for rootView, so rootView and lyRoot hold the same
      // FrameLayout.
      return new AtyPdfSignatureBinding((FrameLayout) rootView, btnAdd, btnBack, btnSave,
          fragmentContainer, inspectorCoordinatorLayout, lyRoot, lyTitleBarSign,
          toolbarCoordinatorLayout);
    }
    // Reached only through a break, with id set by the failing lookup. For example, a layout
    // without btnSave throws here after btnAdd and btnBack were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
