/*
 * Holds direct references to the views of the aty_pdf_reader layout so callers can reach them
 * without repeated lookups. Both inflate overloads inflate that layout and pass its root to bind,
 * and bind can also be called on a view tree that already exists. bind looks up twenty child ids
 * in a fixed order. Only when every one is found does it build an instance, whose public final
 * fields never change afterwards. The root must be a PdfFocusRelativeLayout, because bind casts it
 * to that type.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ImageTextView;
import com.pspdfkit.ui.EmptyPdfActivityView;
import com.pspdfkit.ui.LocalizedTextView;
import com.pspdfkit.ui.PdfFocusRelativeLayout;
import com.pspdfkit.ui.PdfOutlineView;
import com.pspdfkit.ui.PdfThumbnailBar;
import com.pspdfkit.ui.PdfThumbnailGrid;
import com.pspdfkit.ui.audio.AudioView;
import com.pspdfkit.ui.forms.FormEditingBar;
import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;
import com.pspdfkit.ui.redaction.RedactionView;
import com.pspdfkit.ui.search.PdfSearchViewLazy;
import com.pspdfkit.ui.tabs.PdfTabBar;
import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

/**
 * The private constructor assigns each field once, and bind is its only caller, after checking
 * every view for null, so no field of an existing instance is null.
 */
public final class AtyPdfReaderBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, stored under its PdfFocusRelativeLayout type and
   * returned by getRoot.
   */
  @NonNull
  private final PdfFocusRelativeLayout rootView;

  @NonNull
  public final ImageTextView btnConvert;

  @NonNull
  public final ImageTextView btnShare;

  @NonNull
  public final FrameLayout lyBottomCustom;

  @NonNull
  public final AudioView pspdfActivityAudioInspector;

  @NonNull
  public final FrameLayout pspdfActivityContent;

  @NonNull
  public final EmptyPdfActivityView pspdfActivityEmptyView;

  @NonNull
  public final FormEditingBar pspdfActivityFormEditingBar;

  @NonNull
  public final FrameLayout pspdfActivityFragmentContainer;

  @NonNull
  public final PdfOutlineView pspdfActivityOutlineView;

  @NonNull
  public final LocalizedTextView pspdfActivityPageOverlay;

  @NonNull
  public final PdfSearchViewLazy pspdfActivitySearchViewModular;

  @NonNull
  public final PdfTabBar pspdfActivityTabBar;

  @NonNull
  public final PdfThumbnailBar pspdfActivityThumbnailBar;

  @NonNull
  public final PdfThumbnailGrid pspdfActivityThumbnailGrid;

  @NonNull
  public final LocalizedTextView pspdfActivityTitleOverlay;

  @NonNull
  public final PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator;

  @NonNull
  public final CardView pspdfNavigateBack;

  @NonNull
  public final CardView pspdfNavigateForward;

  @NonNull
  public final RedactionView pspdfRedactionView;

  @NonNull
  public final ToolbarCoordinatorLayout pspdfToolbarCoordinator;

  /**
   * Private, so bind is the only way to get an instance. The argument order must match the call at
   * the end of bind, because several parameters share a type, such as three FrameLayouts and two
   * LocalizedTextViews and two CardViews, and swapping them would still compile.
   */
  private AtyPdfReaderBinding(@NonNull PdfFocusRelativeLayout rootView,
      @NonNull ImageTextView btnConvert, @NonNull ImageTextView btnShare,
      @NonNull FrameLayout lyBottomCustom, @NonNull AudioView pspdfActivityAudioInspector,
      @NonNull FrameLayout pspdfActivityContent,
      @NonNull EmptyPdfActivityView pspdfActivityEmptyView,
      @NonNull FormEditingBar pspdfActivityFormEditingBar,
      @NonNull FrameLayout pspdfActivityFragmentContainer,
      @NonNull PdfOutlineView pspdfActivityOutlineView,
      @NonNull LocalizedTextView pspdfActivityPageOverlay,
      @NonNull PdfSearchViewLazy pspdfActivitySearchViewModular,
      @NonNull PdfTabBar pspdfActivityTabBar, @NonNull PdfThumbnailBar pspdfActivityThumbnailBar,
      @NonNull PdfThumbnailGrid pspdfActivityThumbnailGrid,
      @NonNull LocalizedTextView pspdfActivityTitleOverlay,
      @NonNull PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator,
      @NonNull CardView pspdfNavigateBack, @NonNull CardView pspdfNavigateForward,
      @NonNull RedactionView pspdfRedactionView,
      @NonNull ToolbarCoordinatorLayout pspdfToolbarCoordinator) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.btnShare = btnShare;
    this.lyBottomCustom = lyBottomCustom;
    this.pspdfActivityAudioInspector = pspdfActivityAudioInspector;
    this.pspdfActivityContent = pspdfActivityContent;
    this.pspdfActivityEmptyView = pspdfActivityEmptyView;
    this.pspdfActivityFormEditingBar = pspdfActivityFormEditingBar;
    this.pspdfActivityFragmentContainer = pspdfActivityFragmentContainer;
    this.pspdfActivityOutlineView = pspdfActivityOutlineView;
    this.pspdfActivityPageOverlay = pspdfActivityPageOverlay;
    this.pspdfActivitySearchViewModular = pspdfActivitySearchViewModular;
    this.pspdfActivityTabBar = pspdfActivityTabBar;
    this.pspdfActivityThumbnailBar = pspdfActivityThumbnailBar;
    this.pspdfActivityThumbnailGrid = pspdfActivityThumbnailGrid;
    this.pspdfActivityTitleOverlay = pspdfActivityTitleOverlay;
    this.pspdfInspectorCoordinator = pspdfInspectorCoordinator;
    this.pspdfNavigateBack = pspdfNavigateBack;
    this.pspdfNavigateForward = pspdfNavigateForward;
    this.pspdfRedactionView = pspdfRedactionView;
    this.pspdfToolbarCoordinator = pspdfToolbarCoordinator;
  }

  /**
   * Returns the root with its specific type, so callers need no cast to use PdfFocusRelativeLayout
   * methods.
   */
  @Override
  @NonNull
  public PdfFocusRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, LayoutInflater creates no LayoutParams for the root, so the root's layout_
   * attributes from the XML are not applied until some container adds it.
   */
  @NonNull
  public static AtyPdfReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent reaches parent.addView and throws
   * NullPointerException, so a parent is required whenever attaching is requested.
   */
  @NonNull
  public static AtyPdfReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams of parent's kind
    // for the root without adding it yet; the optional addView below then attaches it with those
    // params.
    View root = inflater.inflate(R.layout.aty_pdf_reader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so each view may sit at any depth.
   * Each result is cast to its field's type when assigned, so a view with the right id but an
   * incompatible class fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public static AtyPdfReaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so after a break, id still holds the one that
    // failed. For example, if btn_convert is found but btn_share is not, the second check breaks
    // with id equal to R.id.btn_share, and none of the eighteen later lookups run.
    missingId: {
      id = R.id.btn_convert;
      ImageTextView btnConvert = rootView.findViewById(id);
      if (btnConvert == null) {
        break missingId;
      }

      id = R.id.btn_share;
      ImageTextView btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.ly_bottom_custom;
      FrameLayout lyBottomCustom = rootView.findViewById(id);
      if (lyBottomCustom == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_audio_inspector;
      AudioView pspdfActivityAudioInspector = rootView.findViewById(id);
      if (pspdfActivityAudioInspector == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_content;
      FrameLayout pspdfActivityContent = rootView.findViewById(id);
      if (pspdfActivityContent == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_empty_view;
      EmptyPdfActivityView pspdfActivityEmptyView = rootView.findViewById(id);
      if (pspdfActivityEmptyView == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_form_editing_bar;
      FormEditingBar pspdfActivityFormEditingBar = rootView.findViewById(id);
      if (pspdfActivityFormEditingBar == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_fragment_container;
      FrameLayout pspdfActivityFragmentContainer = rootView.findViewById(id);
      if (pspdfActivityFragmentContainer == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_outline_view;
      PdfOutlineView pspdfActivityOutlineView = rootView.findViewById(id);
      if (pspdfActivityOutlineView == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_page_overlay;
      LocalizedTextView pspdfActivityPageOverlay = rootView.findViewById(id);
      if (pspdfActivityPageOverlay == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_search_view_modular;
      PdfSearchViewLazy pspdfActivitySearchViewModular = rootView.findViewById(id);
      if (pspdfActivitySearchViewModular == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_tab_bar;
      PdfTabBar pspdfActivityTabBar = rootView.findViewById(id);
      if (pspdfActivityTabBar == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_thumbnail_bar;
      PdfThumbnailBar pspdfActivityThumbnailBar = rootView.findViewById(id);
      if (pspdfActivityThumbnailBar == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_thumbnail_grid;
      PdfThumbnailGrid pspdfActivityThumbnailGrid = rootView.findViewById(id);
      if (pspdfActivityThumbnailGrid == null) {
        break missingId;
      }

      id = R.id.pspdf__activity_title_overlay;
      LocalizedTextView pspdfActivityTitleOverlay = rootView.findViewById(id);
      if (pspdfActivityTitleOverlay == null) {
        break missingId;
      }

      id = R.id.pspdf__inspector_coordinator;
      PropertyInspectorCoordinatorLayout pspdfInspectorCoordinator = rootView.findViewById(id);
      if (pspdfInspectorCoordinator == null) {
        break missingId;
      }

      id = R.id.pspdf__navigate_back;
      CardView pspdfNavigateBack = rootView.findViewById(id);
      if (pspdfNavigateBack == null) {
        break missingId;
      }

      id = R.id.pspdf__navigate_forward;
      CardView pspdfNavigateForward = rootView.findViewById(id);
      if (pspdfNavigateForward == null) {
        break missingId;
      }

      id = R.id.pspdf__redaction_view;
      RedactionView pspdfRedactionView = rootView.findViewById(id);
      if (pspdfRedactionView == null) {
        break missingId;
      }

      id = R.id.pspdf__toolbar_coordinator;
      ToolbarCoordinatorLayout pspdfToolbarCoordinator = rootView.findViewById(id);
      if (pspdfToolbarCoordinator == null) {
        break missingId;
      }

      // Reached only after all twenty views were found. The root cast happens here, after the
      // lookups, so a tree with every child but a different root class passes all the checks and
      // then fails with ClassCastException.
      return new AtyPdfReaderBinding((PdfFocusRelativeLayout) rootView, btnConvert, btnShare,
          lyBottomCustom, pspdfActivityAudioInspector, pspdfActivityContent, pspdfActivityEmptyView,
          pspdfActivityFormEditingBar, pspdfActivityFragmentContainer, pspdfActivityOutlineView,
          pspdfActivityPageOverlay, pspdfActivitySearchViewModular, pspdfActivityTabBar,
          pspdfActivityThumbnailBar, pspdfActivityThumbnailGrid, pspdfActivityTitleOverlay,
          pspdfInspectorCoordinator, pspdfNavigateBack, pspdfNavigateForward, pspdfRedactionView,
          pspdfToolbarCoordinator);
    }
    // Turns the numeric id into its resource name, in the form package:id/entry, so in the example
    // above the message ends with id/btn_share instead of an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
