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
import androidx.viewpager2.widget.ViewPager2;
import com.solnero.androidpdfchanger.R;

/** Views of fragment_crop_more that its callers touch. */
public final class FragmentCropMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView bottomMoreRecycler;

  @NonNull
  public final View animBig;

  @NonNull
  public final ViewPager2 vpCropMore;

  @NonNull
  public final TextView cropImageFragment;

  @NonNull
  public final View backLiveData;

  @NonNull
  public final View saveLiveData;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final LinearLayout llLang;

  private FragmentCropMoreBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView bottomMoreRecycler, @NonNull View animBig, @NonNull ViewPager2 vpCropMore, @NonNull TextView cropImageFragment, @NonNull View backLiveData, @NonNull View saveLiveData, @NonNull TextView tvSave, @NonNull LinearLayout llLang) {
    this.rootView = rootView;
    this.bottomMoreRecycler = bottomMoreRecycler;
    this.animBig = animBig;
    this.vpCropMore = vpCropMore;
    this.cropImageFragment = cropImageFragment;
    this.backLiveData = backLiveData;
    this.saveLiveData = saveLiveData;
    this.tvSave = tvSave;
    this.llLang = llLang;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_crop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropMoreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bottom_more_recycler;
      RecyclerView bottomMoreRecycler = rootView.findViewById(id);
      if (bottomMoreRecycler == null) {
        break missingId;
      }

      id = R.id.anim_big;
      View animBig = rootView.findViewById(id);
      if (animBig == null) {
        break missingId;
      }

      id = R.id.vp_crop_more;
      ViewPager2 vpCropMore = rootView.findViewById(id);
      if (vpCropMore == null) {
        break missingId;
      }

      id = R.id.crop_image_fragment;
      TextView cropImageFragment = rootView.findViewById(id);
      if (cropImageFragment == null) {
        break missingId;
      }

      id = R.id.back_live_data;
      View backLiveData = rootView.findViewById(id);
      if (backLiveData == null) {
        break missingId;
      }

      id = R.id.save_live_data;
      View saveLiveData = rootView.findViewById(id);
      if (saveLiveData == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = rootView.findViewById(id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.ll_lang;
      LinearLayout llLang = rootView.findViewById(id);
      if (llLang == null) {
        break missingId;
      }

      return new FragmentCropMoreBinding((LinearLayout) rootView, bottomMoreRecycler, animBig, vpCropMore, cropImageFragment, backLiveData, saveLiveData, tvSave, llLang);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
