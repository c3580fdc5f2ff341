/*
 * Gathers typed references to every view in the frag_check layout that callers need. The root is a
 * scroll view, and the layout holds a banner, a title field, an author field, a content field,
 * file add and remove controls, VIP-related rows and several text labels. The inflate overloads
 * build the layout and route it to bind. bind checks each required ID in a fixed order and returns
 * a binding only when all of them are present. Otherwise it throws a NullPointerException that
 * names the first missing resource.
 */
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.androidpdfchanger.ui.widget.XEditText;
import com.solnero.framework.widget.layout.BgLinearLayout;
import com.youth.banner.Banner;

public final class FragCheckBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind passes the same view again as scrollView, so the two fields
   * refer to one object.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout btnCheck;

  @NonNull
  public final XEditText etAuthor;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final XEditText etTitle;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final ImageView ivAddFile;

  @NonNull
  public final ImageView ivDeleteFile;

  @NonNull
  public final BgLinearLayout lyContent;

  @NonNull
  public final BgLinearLayout lyFile;

  @NonNull
  public final LinearLayout lyFileAddNot;

  @NonNull
  public final BgLinearLayout lyFileAdded;

  @NonNull
  public final LinearLayout lyVip;

  @NonNull
  public final LinearLayout lyVipNot;

  @NonNull
  public final TextView openVip;

  /**
   * This is not a child lookup but the root itself cast to NestedScrollView. It is always
   * identical to getRoot().
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvBannerTips;

  @NonNull
  public final TextView tvChooseFile;

  @NonNull
  public final TextView tvClear;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFeatureHtml1;

  @NonNull
  public final TextView tvFeatureHtml2;

  @NonNull
  public final TextView tvFile;

  @NonNull
  public final TextView tvTipsFile;

  private FragCheckBinding(@NonNull NestedScrollView rootView, @NonNull Banner banner,
      @NonNull LinearLayout btnCheck, @NonNull XEditText etAuthor, @NonNull EditText etContent,
      @NonNull XEditText etTitle, @NonNull ProgressIndicator indicator,
      @NonNull ImageView ivAddFile, @NonNull ImageView ivDeleteFile,
      @NonNull BgLinearLayout lyContent, @NonNull BgLinearLayout lyFile,
      @NonNull LinearLayout lyFileAddNot, @NonNull BgLinearLayout lyFileAdded,
      @NonNull LinearLayout lyVip, @NonNull LinearLayout lyVipNot, @NonNull TextView openVip,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvBannerTips,
      @NonNull TextView tvChooseFile, @NonNull TextView tvClear, @NonNull TextView tvCount,
      @NonNull TextView tvFeatureHtml1, @NonNull TextView tvFeatureHtml2, @NonNull TextView tvFile,
      @NonNull TextView tvTipsFile) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnCheck = btnCheck;
    this.etAuthor = etAuthor;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.indicator = indicator;
    this.ivAddFile = ivAddFile;
    this.ivDeleteFile = ivDeleteFile;
    this.lyContent = lyContent;
    this.lyFile = lyFile;
    this.lyFileAddNot = lyFileAddNot;
    this.lyFileAdded = lyFileAdded;
    this.lyVip = lyVip;
    this.lyVipNot = lyVipNot;
    this.openVip = openVip;
    this.scrollView = scrollView;
    this.tvBannerTips = tvBannerTips;
    this.tvChooseFile = tvChooseFile;
    this.tvClear = tvClear;
    this.tvCount = tvCount;
    this.tvFeatureHtml1 = tvFeatureHtml1;
    this.tvFeatureHtml2 = tvFeatureHtml2;
    this.tvFile = tvFile;
    this.tvTipsFile = tvTipsFile;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent the root is inflated without one, so the layout_ attributes on the XML root get
   * no LayoutParams until a container later supplies them.
   */
  @NonNull
  public static FragCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose. With true the inflater would hand back the parent, and the casts
    // in bind would fail on it. The view is added by hand afterwards instead, and that step
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.frag_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragCheckBinding bind(@NonNull View rootView) {
    int id;
    // The check order decides which view is reported. If banner and tv_file are both absent,
    // banner is named, because the break happens before tv_file is searched.
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_check;
      LinearLayout btnCheck = rootView.findViewById(R.id.btn_check);
      if (btnCheck == null) {
        break missingId;
      }

      id = R.id.et_author;
      XEditText etAuthor = rootView.findViewById(R.id.et_author);
      if (etAuthor == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = rootView.findViewById(R.id.et_content);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      XEditText etTitle = rootView.findViewById(R.id.et_title);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressIndicator indicator = rootView.findViewById(R.id.indicator);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_add_file;
      ImageView ivAddFile = rootView.findViewById(R.id.iv_add_file);
      if (ivAddFile == null) {
        break missingId;
      }

      id = R.id.iv_delete_file;
      ImageView ivDeleteFile = rootView.findViewById(R.id.iv_delete_file);
      if (ivDeleteFile == null) {
        break missingId;
      }

      id = R.id.ly_content;
      BgLinearLayout lyContent = rootView.findViewById(R.id.ly_content);
      if (lyContent == null) {
        break missingId;
      }

      id = R.id.ly_file;
      BgLinearLayout lyFile = rootView.findViewById(R.id.ly_file);
      if (lyFile == null) {
        break missingId;
      }

      id = R.id.ly_file_add_not;
      LinearLayout lyFileAddNot = rootView.findViewById(R.id.ly_file_add_not);
      if (lyFileAddNot == null) {
        break missingId;
      }

      id = R.id.ly_file_added;
      BgLinearLayout lyFileAdded = rootView.findViewById(R.id.ly_file_added);
      if (lyFileAdded == null) {
        break missingId;
      }

      id = R.id.ly_vip;
      LinearLayout lyVip = rootView.findViewById(R.id.ly_vip);
      if (lyVip == null) {
        break missingId;
      }

      id = R.id.ly_vip_not;
      LinearLayout lyVipNot = rootView.findViewById(R.id.ly_vip_not);
      if (lyVipNot == null) {
        break missingId;
      }

      id = R.id.openVip;
      TextView openVip = rootView.findViewById(R.id.openVip);
      if (openVip == null) {
        break missingId;
      }

      // The root is placed here in constructor order, not as a lookup, so it needs no null check.
      // It must already be a NestedScrollView or the cast throws ClassCastException, not the
      // missing-view error.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.tv_banner_tips;
      TextView tvBannerTips = rootView.findViewById(R.id.tv_banner_tips);
      if (tvBannerTips == null) {
        break missingId;
      }

      id = R.id.tv_choose_file;
      TextView tvChooseFile = rootView.findViewById(R.id.tv_choose_file);
      if (tvChooseFile == null) {
        break missingId;
      }

      id = R.id.tv_clear;
      TextView tvClear = rootView.findViewById(R.id.tv_clear);
      if (tvClear == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = rootView.findViewById(R.id.tv_count);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_feature_html1;
      TextView tvFeatureHtml1 = rootView.findViewById(R.id.tv_feature_html1);
      if (tvFeatureHtml1 == null) {
        break missingId;
      }

      id = R.id.tv_feature_html2;
      TextView tvFeatureHtml2 = rootView.findViewById(R.id.tv_feature_html2);
      if (tvFeatureHtml2 == null) {
        break missingId;
      }

      id = R.id.tv_file;
      TextView tvFile = rootView.findViewById(R.id.tv_file);
      if (tvFile == null) {
        break missingId;
      }

      id = R.id.tv_tips_file;
      TextView tvTipsFile = rootView.findViewById(R.id.tv_tips_file);
      if (tvTipsFile == null) {
        break missingId;
      }

      // Control reaches this only after all twenty-three child lookups returned non-null views, so
      // each field of the new binding is non-null.
      return new FragCheckBinding((NestedScrollView) rootView, banner, btnCheck, etAuthor, etContent,
          etTitle, indicator, ivAddFile, ivDeleteFile, lyContent, lyFile, lyFileAddNot, lyFileAdded,
          lyVip, lyVipNot, openVip, scrollView, tvBannerTips, tvChooseFile, tvClear, tvCount,
          tvFeatureHtml1, tvFeatureHtml2, tvFile, tvTipsFile);
    }
    // getResourceName turns the stored integer into package:type/entry form. For example, if every
    // lookup up to tv_count succeeds and tv_count fails, id equals R.id.tv_count, and the
    // exception reads "Missing required view with ID: " followed by the package and id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
