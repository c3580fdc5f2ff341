package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.pdfConverter.widget.CashierMarqueeView;
import com.solnero.androidpdfchanger.ui.widget.ProgressIndicator;
import com.solnero.framework.widget.ColorButton;
import com.youth.banner.Banner;

/** Views of aty_cashier_v2_b that its callers touch. */
public final class AtyCashierV2BBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RadioButton btnAli;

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
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCheckLifelong;

  @NonNull
  public final ImageView ivCheckMonth;

  @NonNull
  public final ImageView ivCheckYear;

  @NonNull
  public final LinearLayout layoutBuy;

  @NonNull
  public final LinearLayout layoutLifelongPrice1;

  @NonNull
  public final LinearLayout layoutLifelongPrice2;

  @NonNull
  public final LinearLayout layoutMonthPrice1;

  @NonNull
  public final LinearLayout layoutMonthPrice2;

  @NonNull
  public final LinearLayout layoutRed;

  @NonNull
  public final LinearLayout layoutTime;

  @NonNull
  public final LinearLayout layoutYearPrice1;

  @NonNull
  public final LinearLayout layoutYearPrice2;

  @NonNull
  public final FrameLayout lyLifelong;

  @NonNull
  public final FrameLayout lyMonth;

  @NonNull
  public final RelativeLayout lyTipsComment;

  @NonNull
  public final RelativeLayout lyTipsVip;

  @NonNull
  public final FrameLayout lyYear;

  @NonNull
  public final CashierMarqueeView marqueeView1;

  @NonNull
  public final CashierMarqueeView marqueeView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCouponHui;

  @NonNull
  public final TextView tvCouponMoney;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvForeverVipLabel;

  @NonNull
  public final TextView tvH;

  @NonNull
  public final TextView tvLifelongDesc3;

  @NonNull
  public final TextView tvLifelongTips;

  @NonNull
  public final TextView tvM;

  @NonNull
  public final TextView tvMonthDesc;

  @NonNull
  public final TextView tvMonthDesc3;

  @NonNull
  public final TextView tvMs;

  @NonNull
  public final TextView tvS;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final TextView tvYearDesc3;

  @NonNull
  public final TextView tvYearVipLabel;

  private AtyCashierV2BBinding(@NonNull LinearLayout rootView, @NonNull Banner banner, @NonNull RadioButton btnAli, @NonNull ColorButton btnBuy, @NonNull RadioButton btnWx, @NonNull FrameLayout dividerTipsComment, @NonNull FrameLayout dividerTipsVip, @NonNull ProgressIndicator indicator, @NonNull ImageView ivBack, @NonNull ImageView ivCheckLifelong, @NonNull ImageView ivCheckMonth, @NonNull ImageView ivCheckYear, @NonNull LinearLayout layoutBuy, @NonNull LinearLayout layoutLifelongPrice1, @NonNull LinearLayout layoutLifelongPrice2, @NonNull LinearLayout layoutMonthPrice1, @NonNull LinearLayout layoutMonthPrice2, @NonNull LinearLayout layoutRed, @NonNull LinearLayout layoutTime, @NonNull LinearLayout layoutYearPrice1, @NonNull LinearLayout layoutYearPrice2, @NonNull FrameLayout lyLifelong, @NonNull FrameLayout lyMonth, @NonNull RelativeLayout lyTipsComment, @NonNull RelativeLayout lyTipsVip, @NonNull FrameLayout lyYear, @NonNull CashierMarqueeView marqueeView1, @NonNull CashierMarqueeView marqueeView2, @NonNull RecyclerView recyclerView, @NonNull TextView tvCouponHui, @NonNull TextView tvCouponMoney, @NonNull TextView tvCouponTitle, @NonNull TextView tvDiscount, @NonNull TextView tvForeverVipLabel, @NonNull TextView tvH, @NonNull TextView tvLifelongDesc3, @NonNull TextView tvLifelongTips, @NonNull TextView tvM, @NonNull TextView tvMonthDesc, @NonNull TextView tvMonthDesc3, @NonNull TextView tvMs, @NonNull TextView tvS, @NonNull TextView tvTitle, @NonNull TextView tvYearDesc, @NonNull TextView tvYearDesc3, @NonNull TextView tvYearVipLabel) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAli = btnAli;
    this.btnBuy = btnBuy;
    this.btnWx = btnWx;
    this.dividerTipsComment = dividerTipsComment;
    this.dividerTipsVip = dividerTipsVip;
    this.indicator = indicator;
    this.ivBack = ivBack;
    this.ivCheckLifelong = ivCheckLifelong;
    this.ivCheckMonth = ivCheckMonth;
    this.ivCheckYear = ivCheckYear;
    this.layoutBuy = layoutBuy;
    this.layoutLifelongPrice1 = layoutLifelongPrice1;
    this.layoutLifelongPrice2 = layoutLifelongPrice2;
    this.layoutMonthPrice1 = layoutMonthPrice1;
    this.layoutMonthPrice2 = layoutMonthPrice2;
    this.layoutRed = layoutRed;
    this.layoutTime = layoutTime;
    this.layoutYearPrice1 = layoutYearPrice1;
    this.layoutYearPrice2 = layoutYearPrice2;
    this.lyLifelong = lyLifelong;
    this.lyMonth = lyMonth;
    this.lyTipsComment = lyTipsComment;
    this.lyTipsVip = lyTipsVip;
    this.lyYear = lyYear;
    this.marqueeView1 = marqueeView1;
    this.marqueeView2 = marqueeView2;
    this.recyclerView = recyclerView;
    this.tvCouponHui = tvCouponHui;
    this.tvCouponMoney = tvCouponMoney;
    this.tvCouponTitle = tvCouponTitle;
    this.tvDiscount = tvDiscount;
    this.tvForeverVipLabel = tvForeverVipLabel;
    this.tvH = tvH;
    this.tvLifelongDesc3 = tvLifelongDesc3;
    this.tvLifelongTips = tvLifelongTips;
    this.tvM = tvM;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthDesc3 = tvMonthDesc3;
    this.tvMs = tvMs;
    this.tvS = tvS;
    this.tvTitle = tvTitle;
    this.tvYearDesc = tvYearDesc;
    this.tvYearDesc3 = tvYearDesc3;
    this.tvYearVipLabel = tvYearVipLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AtyCashierV2BBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCashierV2BBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_cashier_v2_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCashierV2BBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btnAli;
      RadioButton btnAli = rootView.findViewById(id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      ColorButton btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnWx;
      RadioButton btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.divider_tips_comment;
      FrameLayout dividerTipsComment = rootView.findViewById(id);
      if (dividerTipsComment == null) {
        break missingId;
      }

      id = R.id.divider_tips_vip;
      FrameLayout dividerTipsVip = rootView.findViewById(id);
      if (dividerTipsVip == null) {
        break missingId;
      }

      id = R.id.indicator;
      ProgressIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_check_lifelong;
      ImageView ivCheckLifelong = rootView.findViewById(id);
      if (ivCheckLifelong == null) {
        break missingId;
      }

      id = R.id.iv_check_month;
      ImageView ivCheckMonth = rootView.findViewById(id);
      if (ivCheckMonth == null) {
        break missingId;
      }

      id = R.id.iv_check_year;
      ImageView ivCheckYear = rootView.findViewById(id);
      if (ivCheckYear == null) {
        break missingId;
      }

      id = R.id.layout_buy;
      LinearLayout layoutBuy = rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_lifelong_price1;
      LinearLayout layoutLifelongPrice1 = rootView.findViewById(id);
      if (layoutLifelongPrice1 == null) {
        break missingId;
      }

      id = R.id.layout_lifelong_price2;
      LinearLayout layoutLifelongPrice2 = rootView.findViewById(id);
      if (layoutLifelongPrice2 == null) {
        break missingId;
      }

      id = R.id.layout_month_price1;
      LinearLayout layoutMonthPrice1 = rootView.findViewById(id);
      if (layoutMonthPrice1 == null) {
        break missingId;
      }

      id = R.id.layout_month_price2;
      LinearLayout layoutMonthPrice2 = rootView.findViewById(id);
      if (layoutMonthPrice2 == null) {
        break missingId;
      }

      id = R.id.layout_red;
      LinearLayout layoutRed = rootView.findViewById(id);
      if (layoutRed == null) {
        break missingId;
      }

      id = R.id.layout_time;
      LinearLayout layoutTime = rootView.findViewById(id);
      if (layoutTime == null) {
        break missingId;
      }

      id = R.id.layout_year_price1;
      LinearLayout layoutYearPrice1 = rootView.findViewById(id);
      if (layoutYearPrice1 == null) {
        break missingId;
      }

      id = R.id.layout_year_price2;
      LinearLayout layoutYearPrice2 = rootView.findViewById(id);
      if (layoutYearPrice2 == null) {
        break missingId;
      }

      id = R.id.ly_lifelong;
      FrameLayout lyLifelong = rootView.findViewById(id);
      if (lyLifelong == null) {
        break missingId;
      }

      id = R.id.ly_month;
      FrameLayout lyMonth = rootView.findViewById(id);
      if (lyMonth == null) {
        break missingId;
      }

      id = R.id.ly_tips_comment;
      RelativeLayout lyTipsComment = rootView.findViewById(id);
      if (lyTipsComment == null) {
        break missingId;
      }

      id = R.id.ly_tips_vip;
      RelativeLayout lyTipsVip = rootView.findViewById(id);
      if (lyTipsVip == null) {
        break missingId;
      }

      id = R.id.ly_year;
      FrameLayout lyYear = rootView.findViewById(id);
      if (lyYear == null) {
        break missingId;
      }

      id = R.id.marquee_view1;
      CashierMarqueeView marqueeView1 = rootView.findViewById(id);
      if (marqueeView1 == null) {
        break missingId;
      }

      id = R.id.marquee_view2;
      CashierMarqueeView marqueeView2 = rootView.findViewById(id);
      if (marqueeView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coupon_hui;
      TextView tvCouponHui = rootView.findViewById(id);
      if (tvCouponHui == null) {
        break missingId;
      }

      id = R.id.tv_coupon_money;
      TextView tvCouponMoney = rootView.findViewById(id);
      if (tvCouponMoney == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_discount;
      TextView tvDiscount = rootView.findViewById(id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tv_forever_vip_label;
      TextView tvForeverVipLabel = rootView.findViewById(id);
      if (tvForeverVipLabel == null) {
        break missingId;
      }

      id = R.id.tv_h;
      TextView tvH = rootView.findViewById(id);
      if (tvH == null) {
        break missingId;
      }

      id = R.id.tv_lifelong_desc3;
      TextView tvLifelongDesc3 = rootView.findViewById(id);
      if (tvLifelongDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_lifelong_tips;
      TextView tvLifelongTips = rootView.findViewById(id);
      if (tvLifelongTips == null) {
        break missingId;
      }

      id = R.id.tv_m;
      TextView tvM = rootView.findViewById(id);
      if (tvM == null) {
        break missingId;
      }

      id = R.id.tv_month_desc;
      TextView tvMonthDesc = rootView.findViewById(id);
      if (tvMonthDesc == null) {
        break missingId;
      }

      id = R.id.tv_month_desc3;
      TextView tvMonthDesc3 = rootView.findViewById(id);
      if (tvMonthDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_ms;
      TextView tvMs = rootView.findViewById(id);
      if (tvMs == null) {
        break missingId;
      }

      id = R.id.tv_s;
      TextView tvS = rootView.findViewById(id);
      if (tvS == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_year_desc;
      TextView tvYearDesc = rootView.findViewById(id);
      if (tvYearDesc == null) {
        break missingId;
      }

      id = R.id.tv_year_desc3;
      TextView tvYearDesc3 = rootView.findViewById(id);
      if (tvYearDesc3 == null) {
        break missingId;
      }

      id = R.id.tv_year_vip_label;
      TextView tvYearVipLabel = rootView.findViewById(id);
      if (tvYearVipLabel == null) {
        break missingId;
      }

      return new AtyCashierV2BBinding((LinearLayout) rootView, banner, btnAli, btnBuy, btnWx, dividerTipsComment, dividerTipsVip, indicator, ivBack, ivCheckLifelong, ivCheckMonth, ivCheckYear, layoutBuy, layoutLifelongPrice1, layoutLifelongPrice2, layoutMonthPrice1, layoutMonthPrice2, layoutRed, layoutTime, layoutYearPrice1, layoutYearPrice2, lyLifelong, lyMonth, lyTipsComment, lyTipsVip, lyYear, marqueeView1, marqueeView2, recyclerView, tvCouponHui, tvCouponMoney, tvCouponTitle, tvDiscount, tvForeverVipLabel, tvH, tvLifelongDesc3, tvLifelongTips, tvM, tvMonthDesc, tvMonthDesc3, tvMs, tvS, tvTitle, tvYearDesc, tvYearDesc3, tvYearVipLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
