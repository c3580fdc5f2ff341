/*
 * Binds the aty_test01 layout, rooted at a LinearLayout, to two ColorButtons, a nested
 * CommonToolbar2Binding for an included toolbar, and the root itself under a second name. bind
 * resolves the buttons, then the toolbar container, and builds the nested binding from that
 * container. Only then does it construct this object.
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
import com.solnero.framework.widget.ColorButton;

public final class AtyTest01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ColorButton btnTest;

  @NonNull
  public final ColorButton btnTest2;

  /**
   * Not a view but the binding of the included layout, so the toolbar's child views are reached
   * through that object's own fields.
   */
  @NonNull
  public final CommonToolbar2Binding layoutToolbar;

  /**
   * Same object as the root returned by getRoot; it is assigned from the cast root, not looked up
   * by id.
   */
  @NonNull
  public final LinearLayout lyRoot;

  private AtyTest01Binding(@NonNull LinearLayout rootView, @NonNull ColorButton btnTest,
      @NonNull ColorButton btnTest2, @NonNull CommonToolbar2Binding layoutToolbar,
      @NonNull LinearLayout lyRoot) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.btnTest2 = btnTest2;
    this.layoutToolbar = layoutToolbar;
    this.lyRoot = lyRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyTest01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyTest01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_test01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyTest01Binding bind(@NonNull View rootView) {
    // Looks up each required view; stops at the first one that is missing.
    int id;
    missingId: {
      id = R.id.btnTest;
      ColorButton btnTest = rootView.findViewById(id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.btnTest2;
      ColorButton btnTest2 = rootView.findViewById(id);
      if (btnTest2 == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      // Found as a plain View because only the nested binding needs its concrete type; a null
      // result takes the same error path as any other missing id.
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before this binding is created, so any exception thrown by CommonToolbar2Binding.bind
      // leaves through this call and no AtyTest01Binding is built.
      CommonToolbar2Binding binding_layoutToolbar = CommonToolbar2Binding.bind(layoutToolbar);

      // No lookup is needed because the root itself is used, so there is no null case here, only a
      // possible ClassCastException.
      LinearLayout lyRoot = (LinearLayout) rootView;

      return new AtyTest01Binding((LinearLayout) rootView, btnTest, btnTest2, binding_layoutToolbar,
          lyRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
