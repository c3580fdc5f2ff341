package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of pages_fragment that its callers touch. */
public final class PagesFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final View viewImageMask1;

  @NonNull
  public final View viewImageMask;

  @NonNull
  public final TextView txtHintTicket;

  @NonNull
  public final TextView txtHintTicket1;

  @NonNull
  public final ImageView ivMask;

  @NonNull
  public final ImageView ivMask1;

  private PagesFragmentBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView recyclerView, @NonNull ImageView imageView, @NonNull View viewImageMask1, @NonNull View viewImageMask, @NonNull TextView txtHintTicket, @NonNull TextView txtHintTicket1, @NonNull ImageView ivMask, @NonNull ImageView ivMask1) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.imageView = imageView;
    this.viewImageMask1 = viewImageMask1;
    this.viewImageMask = viewImageMask;
    this.txtHintTicket = txtHintTicket;
    this.txtHintTicket1 = txtHintTicket1;
    this.ivMask = ivMask;
    this.ivMask1 = ivMask1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pages_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_image_mask1;
      View viewImageMask1 = rootView.findViewById(id);
      if (viewImageMask1 == null) {
        break missingId;
      }

      id = R.id.view_image_mask;
      View viewImageMask = rootView.findViewById(id);
      if (viewImageMask == null) {
        break missingId;
      }

      id = R.id.txt_hint_ticket;
      TextView txtHintTicket = rootView.findViewById(id);
      if (txtHintTicket == null) {
        break missingId;
      }

      id = R.id.txt_hint_ticket1;
      TextView txtHintTicket1 = rootView.findViewById(id);
      if (txtHintTicket1 == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      ImageView ivMask = rootView.findViewById(id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_mask1;
      ImageView ivMask1 = rootView.findViewById(id);
      if (ivMask1 == null) {
        break missingId;
      }

      return new PagesFragmentBinding((LinearLayout) rootView, recyclerView, imageView, viewImageMask1, viewImageMask, txtHintTicket, txtHintTicket1, ivMask, ivMask1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
