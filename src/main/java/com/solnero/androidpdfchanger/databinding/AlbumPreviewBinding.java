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
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views of album_preview that its callers touch. */
public final class AlbumPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnSelect;

  @NonNull
  public final ViewPager2 viewpager;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView btnImport;

  private AlbumPreviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack, @NonNull TextView btnSelect,
      @NonNull ViewPager2 viewpager, @NonNull RecyclerView recyclerView, @NonNull TextView btnImport) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSelect = btnSelect;
    this.viewpager = viewpager;
    this.recyclerView = recyclerView;
    this.btnImport = btnImport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.album_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumPreviewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new AlbumPreviewBinding((LinearLayout) rootView,
        (ImageView) rootView.findViewById(R.id.btn_back),
        (TextView) rootView.findViewById(R.id.btn_select),
        (ViewPager2) rootView.findViewById(R.id.viewpager),
        (RecyclerView) rootView.findViewById(R.id.recyclerView),
        (TextView) rootView.findViewById(R.id.btn_import));
  }
}
