package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.androidpdfchanger.ui.widget.XTitleBar;
import com.solnero.framework.widget.ColorButton;
import com.solnero.framework.widget.layout.BgLinearLayout;
import com.youth.banner.Banner;

/**
 * Typed references to every view of aty_cashier_v2 that bind() requires. Besides platform widgets,
 * it relies on AppBarLayout, Banner, RecyclerView and the app's own widget classes. All fields are
 * final and set once.
 */
public final class AtyCashierV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadioButton btnAli;

  /**
   * Typed as ColorButton. Callers can use its API directly, but the layout must declare that class
   * under btn_buy.
   */
  @NonNull
  public final ColorButton btnBuy;

  @NonNull
  public final RadioButton btnWx;

  @NonNull
  public final FrameLayout dividerTipsComment;

  @NonNull
  public final FrameLayout dividerTipsVip;

  @NonNull
  public final ProgressIndicator indicator;

  @NonNull
  public final ImageView ivCheckMonth;

  @NonNull
  public final ImageView ivCheckYear;

  @NonNull
  public final ImageView ivTipsYear;

  @NonNull
  public final ImageView ivYearWallet;

  @NonNull
  public final FrameLayout lyMonth;

  @NonNull
  public final RelativeLayout lyTipsComment;

  @NonNull
  public final RelativeLayout lyTipsVip;

  @NonNull
  public final FrameLayout lyYear;

  @NonNull
  public final BgLinearLayout lyYearWallet;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same view as rootView_, since both come from the root passed to bind().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final XTitleBar titleBar;

  @NonNull
  public final TextView tvMonthDesc;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTipsComment;

  @NonNull
  public final TextView tvTipsVip;

  @NonNull
  public final TextView tvTipsYear;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final TextView tvYearDesc2;

  @NonNull
  public final TextView tvYearDesc3;

  @NonNull
  public final TextView tvYearName;

  /**
   * Arguments are positional and include many same-typed runs (FrameLayouts, ImageViews, ten
   * TextViews). Reordering parameters or call arguments compiles cleanly but silently binds the
   * wrong views.
   */
  private AtyCashierV2Binding(@NonNull LinearLayout rootView_, @NonNull AppBarLayout appBarLayout,
      @NonNull Banner banner, @NonNull RadioButton btnAli, @NonNull ColorButton btnBuy,
      @NonNull RadioButton btnWx, @NonNull FrameLayout dividerTipsComment,
      @NonNull FrameLayout dividerTipsVip, @NonNull ProgressIndicator indicator,
      @NonNull ImageView ivCheckMonth, @NonNull ImageView ivCheckYear,
      @NonNull ImageView ivTipsYear, @NonNull ImageView ivYearWallet, @NonNull FrameLayout lyMonth,
      @NonNull RelativeLayout lyTipsComment, @NonNull RelativeLayout lyTipsVip,
      @NonNull FrameLayout lyYear, @NonNull BgLinearLayout lyYearWallet,
      @NonNull RadioGroup radioGroup, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rootView, @NonNull XTitleBar titleBar, @NonNull TextView tvMonthDesc,
      @NonNull TextView tvMonthName, @NonNull TextView tvTipsComment, @NonNull TextView tvTipsVip,
      @NonNull TextView tvTipsYear, @NonNull TextView tvWallet, @NonNull TextView tvYearDesc,
      @NonNull TextView tvYearDesc2, @NonNull TextView tvYearDesc3, @NonNull TextView tvYearName) {
    this.rootView_ = rootView_;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.btnAli = btnAli;
    this.btnBuy = btnBuy;
    this.btnWx = btnWx;
    this.dividerTipsComment = dividerTipsComment;
    this.dividerTipsVip = dividerTipsVip;
    this.indicator = indicator;
    this.ivCheckMonth = ivCheckMonth;
    this.ivCheckYear = ivCheckYear;
    this.ivTipsYear = ivTipsYear;
    this.ivYearWallet = ivYearWallet;
    this.lyMonth = lyMonth;
    this.lyTipsComment = lyTipsComment;
    this.lyTipsVip = lyTipsVip;
    this.lyYear = lyYear;
    this.lyYearWallet = lyYearWallet;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthName = tvMonthName;
    this.tvTipsComment = tvTipsComment;
    this.tvTipsVip = tvTipsVip;
    this.tvTipsYear = tvTipsYear;
    this.tvWallet = tvWallet;
    this.tvYearDesc = tvYearDesc;
    this.tvYearDesc2 = tvYearDesc2;
    this.tvYearDesc3 = tvYearDesc3;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AtyCashierV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, or addView throws NullPointerException.
   */
  @NonNull
  public static AtyCashierV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout params and does not attach the view.
    // Attaching is done below, so bind() receives this layout's root rather than the parent.
    View root = inflater.inflate(R.layout.aty_cashier_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every listed view is required. The first lookup that returns null ends the method with a
   * NullPointerException naming that id, so later missing views go unreported until it is fixed. A
   * view found under the right id but declared with another class fails its cast with
   * ClassCastException instead.
   */
  @NonNull
  public static AtyCashierV2Binding bind(@NonNull View rootView) {
    int id;
    // Any break skips the constructor and falls to the throw below, with id left at the lookup
    // that failed.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = (Banner) rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAli;
      RadioButton btnAli = (RadioButton) rootView.findViewById(id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      // The cast requires the layout to declare btn_buy as ColorButton or a subclass. A plain
      // Button with this id throws ClassCastException here.
      ColorButton btnBuy = (ColorButton) rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnWx;
      RadioButton btnWx = (RadioButton) rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.divider_tips_comment;
      FrameLayout dividerTipsComment = (FrameLayout) rootView.findViewById(id);
      if (dividerTipsComment == null) {
        break missingId;
      }

      id = R.id.divider_tips_vip;
      FrameLayout dividerTipsVip = (FrameLayout) rootView.findViewById(id);
      if (dividerTipsVip == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressIndicator indicator = (ProgressIndicator) rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_check_month;
      ImageView ivCheckMonth = (ImageView) rootView.findViewById(id);
      if (ivCheckMonth == null) {
        break missingId;
      }

      id = R.id.iv_check_year;
      ImageView ivCheckYear = (ImageView) rootView.findViewById(id);
      if (ivCheckYear == null) {
        break missingId;
      }

      id = R.id.iv_tips_year;
      ImageView ivTipsYear = (ImageView) rootView.findViewById(id);
      if (ivTipsYear == null) {
        break missingId;
      }

      id = R.id.iv_year_wallet;
      ImageView ivYearWallet = (ImageView) rootView.findViewById(id);
      if (ivYearWallet == null) {
        break missingId;
      }

      id = R.id.ly_month;
      FrameLayout lyMonth = (FrameLayout) rootView.findViewById(id);
      if (lyMonth == null) {
        break missingId;
      }

      id = R.id.ly_tips_comment;
      RelativeLayout lyTipsComment = (RelativeLayout) rootView.findViewById(id);
      if (lyTipsComment == null) {
        break missingId;
      }

      id = R.id.ly_tips_vip;
      RelativeLayout lyTipsVip = (RelativeLayout) rootView.findViewById(id);
      if (lyTipsVip == null) {
        break missingId;
      }

      id = R.id.ly_year;
      FrameLayout lyYear = (FrameLayout) rootView.findViewById(id);
      if (lyYear == null) {
        break missingId;
      }

      id = R.id.lyYearWallet;
      // The layout must declare this id with BgLinearLayout or a subclass. A plain LinearLayout
      // fails the cast.
      BgLinearLayout lyYearWallet = (BgLinearLayout) rootView.findViewById(id);
      if (lyYearWallet == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs midway through the lookups. A root that is not a LinearLayout fails here
      // with ClassCastException, after the earlier views were already found and before the later
      // ones are checked.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.titleBar;
      XTitleBar titleBar = (XTitleBar) rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_month_desc;
      TextView tvMonthDesc = (TextView) rootView.findViewById(id);
      if (tvMonthDesc == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = (TextView) rootView.findViewById(id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_tips_comment;
      TextView tvTipsComment = (TextView) rootView.findViewById(id);
      if (tvTipsComment == null) {
        break missingId;
      }

      id = R.id.tv_tips_vip;
      TextView tvTipsVip = (TextView) rootView.findViewById(id);
      if (tvTipsVip == null) {
        break missingId;
      }

      id = R.id.tv_tips_year;
      TextView tvTipsYear = (TextView) rootView.findViewById(id);
      if (tvTipsYear == null) {
        break missingId;
      }

      id = R.id.tv_wallet;
      TextView tvWallet = (TextView) rootView.findViewById(id);
      if (tvWallet == null) {
        break missingId;
      }

      id = R.id.tv_year_desc;
      TextView tvYearDesc = (TextView) rootView.findViewById(id);
      if (tvYearDesc == null) {
        break missingId;
      }

      id = R.id.tv_year_desc2;
      TextView tvYearDesc2 = (TextView) rootView.findViewById(id);
      if (tvYearDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_year_desc3;
      TextView tvYearDesc3 = (TextView) rootView.findViewById(id);
      if (tvYearDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_year_name;
      TextView tvYearName = (TextView) rootView.findViewById(id);
      if (tvYearName == null) {
        break missingId;
      }

      return new AtyCashierV2Binding((LinearLayout) rootView, appBarLayout, banner, btnAli, btnBuy,
          btnWx, dividerTipsComment, dividerTipsVip, indicator, ivCheckMonth, ivCheckYear,
          ivTipsYear, ivYearWallet, lyMonth, lyTipsComment, lyTipsVip, lyYear, lyYearWallet,
          radioGroup, recyclerView, rootView2, titleBar, tvMonthDesc, tvMonthName, tvTipsComment,
          tvTipsVip, tvTipsYear, tvWallet, tvYearDesc, tvYearDesc2, tvYearDesc3, tvYearName);
    }
    // Converts the numeric id into its full resource name so the message says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
