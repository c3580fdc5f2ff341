package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.youth.banner.Banner;

/** Views of paper_check that its callers touch. */
public final class PaperCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etAuthor;

  @NonNull
  public final LinearLayout lyVipNot;

  @NonNull
  public final LinearLayout lyVip;

  @NonNull
  public final TextView btnCheck;

  @NonNull
  public final TextView tvBannerTips;

  @NonNull
  public final TextView tvFeatureHtml1;

  @NonNull
  public final TextView tvFeatureHtml2;

  @NonNull
  public final View openVip;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final LinearLayout lyFileAddNot;

  @NonNull
  public final LinearLayout lyFileAdded;

  @NonNull
  public final LinearLayout lyContent;

  @NonNull
  public final LinearLayout lyFile;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  private PaperCheckBinding(@NonNull LinearLayout rootView, @NonNull ProgressIndicator indicator, @NonNull Banner banner, @NonNull EditText etTitle, @NonNull EditText etAuthor, @NonNull LinearLayout lyVipNot, @NonNull LinearLayout lyVip, @NonNull TextView btnCheck, @NonNull TextView tvBannerTips, @NonNull TextView tvFeatureHtml1, @NonNull TextView tvFeatureHtml2, @NonNull View openVip, @NonNull TextView tvFile, @NonNull ImageView ivAddFile, @NonNull ImageView ivDeleteFile, @NonNull LinearLayout lyFileAddNot, @NonNull LinearLayout lyFileAdded, @NonNull LinearLayout lyContent, @NonNull LinearLayout lyFile, @NonNull EditText etContent, @NonNull TextView tvClear, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.banner = banner;
    this.etTitle = etTitle;
    this.etAuthor = etAuthor;
    this.lyVipNot = lyVipNot;
    this.lyVip = lyVip;
    this.btnCheck = btnCheck;
    this.tvBannerTips = tvBannerTips;
    this.tvFeatureHtml1 = tvFeatureHtml1;
    this.tvFeatureHtml2 = tvFeatureHtml2;
    this.openVip = openVip;
    this.tvFile = tvFile;
    this.ivAddFile = ivAddFile;
    this.ivDeleteFile = ivDeleteFile;
    this.lyFileAddNot = lyFileAddNot;
    this.lyFileAdded = lyFileAdded;
    this.lyContent = lyContent;
    this.lyFile = lyFile;
    this.etContent = etContent;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.paper_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaperCheckBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ProgressIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = rootView.findViewById(id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_author;
      EditText etAuthor = rootView.findViewById(id);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.ly_vip_not;
      LinearLayout lyVipNot = rootView.findViewById(id);
      if (lyVipNot == null) {
        break missingId;
      }

      id = R.id.ly_vip;
      LinearLayout lyVip = rootView.findViewById(id);
      if (lyVip == null) {
        break missingId;
      }

      id = R.id.btn_check;
      TextView btnCheck = rootView.findViewById(id);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.tv_banner_tips;
      TextView tvBannerTips = rootView.findViewById(id);
      if (tvBannerTips == null) {
        break missingId;
      }

      id = R.id.tv_feature_html1;
      TextView tvFeatureHtml1 = rootView.findViewById(id);
      if (tvFeatureHtml1 == null) {
        break missingId;
      }

      id = R.id.tv_feature_html2;
      TextView tvFeatureHtml2 = rootView.findViewById(id);
      if (tvFeatureHtml2 == null) {
        break missingId;
      }

      id = R.id.openVip;
      View openVip = rootView.findViewById(id);
      if (openVip == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(id);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.iv_add_file;
      ImageView ivAddFile = rootView.findViewById(id);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_delete_file;
      ImageView ivDeleteFile = rootView.findViewById(id);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.ly_file_add_not;
      LinearLayout lyFileAddNot = rootView.findViewById(id);
      if (lyFileAddNot == null) {
        break missingId;
      }

      id = R.id.ly_file_added;
      LinearLayout lyFileAdded = rootView.findViewById(id);
      if (lyFileAdded == null) {
        break missingId;
      }

      id = R.id.ly_content;
      LinearLayout lyContent = rootView.findViewById(id);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_file;
      LinearLayout lyFile = rootView.findViewById(id);
      if (lyFile == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(id);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(id);
      if (tvCount == null) {
        break missingId;
      }

      return new PaperCheckBinding((LinearLayout) rootView, indicator, banner, etTitle, etAuthor, lyVipNot, lyVip, btnCheck, tvBannerTips, tvFeatureHtml1, tvFeatureHtml2, openVip, tvFile, ivAddFile, ivDeleteFile, lyFileAddNot, lyFileAdded, lyContent, lyFile, etContent, tvClear, tvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
