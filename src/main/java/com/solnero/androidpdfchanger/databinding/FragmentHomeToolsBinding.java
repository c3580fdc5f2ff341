package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;
import com.youth.banner.Banner;

/** Views of fragment_home_tools that its callers touch. */
public final class FragmentHomeToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final ImageView ivCashier;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final LinearLayout layoutNull;

  private FragmentHomeToolsBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull LinearLayout layoutSearch, @NonNull ImageView ivCashier, @NonNull TextView btnEdit, @NonNull LinearLayout layoutNull) {
    this.rootView = rootView;
    this.banner = banner;
    this.layoutSearch = layoutSearch;
    this.ivCashier = ivCashier;
    this.btnEdit = btnEdit;
    this.layoutNull = layoutNull;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeToolsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = rootView.findViewById(id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.iv_cashier;
      ImageView ivCashier = rootView.findViewById(id);
      if (ivCashier == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.layout_null;
      LinearLayout layoutNull = rootView.findViewById(id);
      if (layoutNull == null) {
        break missingId;
      }

      return new FragmentHomeToolsBinding((LinearLayout) rootView, banner, layoutSearch, ivCashier, btnEdit, layoutNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
