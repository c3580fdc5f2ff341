/*
 * Binds a list layout with a back TextView and a RecyclerView under a LinearLayout root. inflate
 * builds the tree, and bind finds both views before creating the binding. The private root and the
 * public rootView field are the same object, so callers can reach the root either through getRoot
 * or through rootView.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;

public final class FragPdfSignatureListBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is named root because the public field rootView also exists.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView btnBackForList;

  @NonNull
  public final RecyclerView recyclerViewList;

  /**
   * Not looked up by ID. bind fills it with the root view itself, so it is the same object as
   * root.
   */
  @NonNull
  public final LinearLayout rootView;

  private FragPdfSignatureListBinding(@NonNull LinearLayout root,
      @NonNull TextView btnBackForList, @NonNull RecyclerView recyclerViewList,
      @NonNull LinearLayout rootView) {
    this.root = root;
    this.btnBackForList = btnBackForList;
    this.recyclerViewList = recyclerViewList;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragPdfSignatureListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragPdfSignatureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so inflate returns the layout root for bind. Attaching, when asked,
    // goes through addView on a parent that must be non-null.
    View root = inflater.inflate(R.layout.frag_pdf_signature_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragPdfSignatureListBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // On a break, id names whichever of the two views was missing first.
      id = R.id.btnBackForList;
      TextView btnBackForList = rootView.findViewById(id);
      if (btnBackForList == null) {
        break missingId;
      }

      id = R.id.recyclerViewList;
      RecyclerView recyclerViewList = rootView.findViewById(id);
      if (recyclerViewList == null) {
        break missingId;
      }

      // The cast happens only after both lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout rootView1 = (LinearLayout) rootView;

      // The same root object is passed twice, once as root and once as rootView1.
      return new FragPdfSignatureListBinding((LinearLayout) rootView, btnBackForList, recyclerViewList,
          rootView1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
