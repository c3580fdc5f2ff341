package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_pdf_merge that its callers touch. */
public final class FragmentPdfMergeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View topBar;

  @NonNull
  public final View tipTrigger;

  @NonNull
  public final RelativeLayout rlLongPressTip;

  @NonNull
  public final View mergeButton;

  private FragmentPdfMergeBinding(@NonNull LinearLayout rootView, @NonNull View topBar, @NonNull View tipTrigger, @NonNull RelativeLayout rlLongPressTip, @NonNull View mergeButton) {
    this.rootView = rootView;
    this.topBar = topBar;
    this.tipTrigger = tipTrigger;
    this.rlLongPressTip = rlLongPressTip;
    this.mergeButton = mergeButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPdfMergeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPdfMergeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pdf_merge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPdfMergeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_bar;
      View topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tip_trigger;
      View tipTrigger = rootView.findViewById(id);
      if (tipTrigger == null) {
        break missingId;
      }

      id = R.id.rl_long_press_tip;
      RelativeLayout rlLongPressTip = rootView.findViewById(id);
      if (rlLongPressTip == null) {
        break missingId;
      }

      id = R.id.merge_button;
      View mergeButton = rootView.findViewById(id);
      if (mergeButton == null) {
        break missingId;
      }

      return new FragmentPdfMergeBinding((LinearLayout) rootView, topBar, tipTrigger, rlLongPressTip, mergeButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
