package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.solnero.androidpdfchanger.R;

/** Views of aty_cashier_0 that its callers touch. */
public final class AtyCashier0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final RadioButton btnAli;

  @NonNull
  public final Button btnBuy;

  @NonNull
  public final RadioButton btnWx;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout lyMonth;

  @NonNull
  public final LinearLayout lyYear;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvMonthDesc;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTimeH;

  @NonNull
  public final TextView tvTimeM;

  @NonNull
  public final TextView tvTimeMs;

  @NonNull
  public final TextView tvTimeS;

  @NonNull
  public final TextView tvTipsYear;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final TextView tvYearDesc2;

  @NonNull
  public final TextView tvYearName;

  private AtyCashier0Binding(@NonNull LinearLayout rootView_, @NonNull RadioButton btnAli, @NonNull Button btnBuy, @NonNull RadioButton btnWx, @NonNull ImageView ivClose, @NonNull LinearLayout lyMonth, @NonNull LinearLayout lyYear, @NonNull RadioGroup radioGroup, @NonNull RecyclerView rvComment, @NonNull TextView tvMonthDesc, @NonNull TextView tvMonthName, @NonNull TextView tvTimeH, @NonNull TextView tvTimeM, @NonNull TextView tvTimeMs, @NonNull TextView tvTimeS, @NonNull TextView tvTipsYear, @NonNull TextView tvTitle, @NonNull TextView tvYearDesc, @NonNull TextView tvYearDesc2, @NonNull TextView tvYearName) {
    this.rootView_ = rootView_;
    this.btnAli = btnAli;
    this.btnBuy = btnBuy;
    this.btnWx = btnWx;
    this.ivClose = ivClose;
    this.lyMonth = lyMonth;
    this.lyYear = lyYear;
    this.radioGroup = radioGroup;
    this.rvComment = rvComment;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthName = tvMonthName;
    this.tvTimeH = tvTimeH;
    this.tvTimeM = tvTimeM;
    this.tvTimeMs = tvTimeMs;
    this.tvTimeS = tvTimeS;
    this.tvTipsYear = tvTipsYear;
    this.tvTitle = tvTitle;
    this.tvYearDesc = tvYearDesc;
    this.tvYearDesc2 = tvYearDesc2;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AtyCashier0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCashier0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.aty_cashier_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCashier0Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.btnAli;
      RadioButton btnAli = rootView.findViewById(id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnWx;
      RadioButton btnWx = rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_month;
      LinearLayout lyMonth = rootView.findViewById(id);
      if (lyMonth == null) {
        break missingId;
      }

      id = R.id.ly_year;
      LinearLayout lyYear = rootView.findViewById(id);
      if (lyYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = rootView.findViewById(id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.tv_month_desc;
      TextView tvMonthDesc = rootView.findViewById(id);
      if (tvMonthDesc == null) {
        break missingId;
      }

      id = R.id.tv_month_name;
      TextView tvMonthName = rootView.findViewById(id);
      if (tvMonthName == null) {
        break missingId;
      }

      id = R.id.tv_time_h;
      TextView tvTimeH = rootView.findViewById(id);
      if (tvTimeH == null) {
        break missingId;
      }

      id = R.id.tv_time_m;
      TextView tvTimeM = rootView.findViewById(id);
      if (tvTimeM == null) {
        break missingId;
      }

      id = R.id.tv_time_ms;
      TextView tvTimeMs = rootView.findViewById(id);
      if (tvTimeMs == null) {
        break missingId;
      }

      id = R.id.tv_time_s;
      TextView tvTimeS = rootView.findViewById(id);
      if (tvTimeS == null) {
        break missingId;
      }

      id = R.id.tv_tips_year;
      TextView tvTipsYear = rootView.findViewById(id);
      if (tvTipsYear == null) {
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

      id = R.id.tv_year_desc2;
      TextView tvYearDesc2 = rootView.findViewById(id);
      if (tvYearDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_year_name;
      TextView tvYearName = rootView.findViewById(id);
      if (tvYearName == null) {
        break missingId;
      }

      return new AtyCashier0Binding((LinearLayout) rootView, btnAli, btnBuy, btnWx, ivClose, lyMonth, lyYear, radioGroup, rvComment, tvMonthDesc, tvMonthName, tvTimeH, tvTimeM, tvTimeMs, tvTimeS, tvTipsYear, tvTitle, tvYearDesc, tvYearDesc2, tvYearName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
