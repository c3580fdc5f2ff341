/*
 * Wraps the views of the aty_cashier_v11 layout so callers reach them as typed fields instead of
 * repeated lookups. Either inflate overload builds the tree from R.layout.aty_cashier_v11 and
 * hands its root to bind, which can also be called on a tree inflated elsewhere. bind looks up
 * each required id in turn and passes the views to the private constructor. If a lookup returns
 * null, the chain stops and bind throws NullPointerException naming that id, so a returned binding
 * always has every field set.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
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

public final class AtyCashierV11Binding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout; getRoot returns it, and it is the same object as
   * the public rootView field.
   */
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
  public final FrameLayout lyStatus;

  @NonNull
  public final ImageView lyTop;

  @NonNull
  public final LinearLayout lyYear;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * bind fills this straight from the view it received, with no id lookup, so it can never be the
   * missing view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final TextView tvMonthDesc;

  @NonNull
  public final TextView tvMonthName;

  @NonNull
  public final TextView tvTipsYear;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final TextView tvYearDesc2;

  @NonNull
  public final TextView tvYearName;

  /**
   * Private, so bind is the only way in, and each argument has passed its null check before it
   * gets here.
   */
  private AtyCashierV11Binding(@NonNull LinearLayout rootView_, @NonNull RadioButton btnAli,
      @NonNull Button btnBuy, @NonNull RadioButton btnWx, @NonNull ImageView ivClose,
      @NonNull LinearLayout lyMonth, @NonNull FrameLayout lyStatus, @NonNull ImageView lyTop,
      @NonNull LinearLayout lyYear, @NonNull RadioGroup radioGroup, @NonNull LinearLayout rootView,
      @NonNull RecyclerView rvComment, @NonNull TextView tvMonthDesc, @NonNull TextView tvMonthName,
      @NonNull TextView tvTipsYear, @NonNull TextView tvYearDesc, @NonNull TextView tvYearDesc2,
      @NonNull TextView tvYearName) {
    this.rootView_ = rootView_;
    this.btnAli = btnAli;
    this.btnBuy = btnBuy;
    this.btnWx = btnWx;
    this.ivClose = ivClose;
    this.lyMonth = lyMonth;
    this.lyStatus = lyStatus;
    this.lyTop = lyTop;
    this.lyYear = lyYear;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthName = tvMonthName;
    this.tvTipsYear = tvTipsYear;
    this.tvYearDesc = tvYearDesc;
    this.tvYearDesc2 = tvYearDesc2;
    this.tvYearName = tvYearName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  /**
   * Same as inflate(inflater, null, false): the tree gets no parent, so the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static AtyCashierV11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCashierV11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout's own root rather than
    // parent; parent only supplies layout params, and the addView below does any attaching.
    View root = inflater.inflate(R.layout.aty_cashier_v11, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root has already been added to parent at this point, so a missing id makes bind throw
    // after the attach has happened.
    return bind(root);
  }

  @NonNull
  public static AtyCashierV11Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id holding the first
    // missing view's id for the message after the block.
    missingId: {
      id = R.id.btnAli;
      RadioButton btnAli = (RadioButton) rootView.findViewById(id);
      if (btnAli == null) {
        break missingId;
      }

      id = R.id.btn_buy;
      Button btnBuy = (Button) rootView.findViewById(id);
      if (btnBuy == null) {
        break missingId;
      }

      id = R.id.btnWx;
      RadioButton btnWx = (RadioButton) rootView.findViewById(id);
      if (btnWx == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ly_month;
      LinearLayout lyMonth = (LinearLayout) rootView.findViewById(id);
      if (lyMonth == null) {
        break missingId;
      }

      id = R.id.ly_status;
      FrameLayout lyStatus = (FrameLayout) rootView.findViewById(id);
      if (lyStatus == null) {
        break missingId;
      }

      id = R.id.ly_top;
      ImageView lyTop = (ImageView) rootView.findViewById(id);
      if (lyTop == null) {
        break missingId;
      }

      id = R.id.ly_year;
      LinearLayout lyYear = (LinearLayout) rootView.findViewById(id);
      if (lyYear == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root is cast here, between the radioGroup and rv_comment lookups; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-id error, but only once all
      // earlier ids were found.
      LinearLayout rootView2 = (LinearLayout) rootView;
      id = R.id.rv_comment;
      RecyclerView rvComment = (RecyclerView) rootView.findViewById(id);
      if (rvComment == null) {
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

      id = R.id.tv_tips_year;
      TextView tvTipsYear = (TextView) rootView.findViewById(id);
      if (tvTipsYear == null) {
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

      id = R.id.tv_year_name;
      TextView tvYearName = (TextView) rootView.findViewById(id);
      if (tvYearName == null) {
        break missingId;
      }

      return new AtyCashierV11Binding((LinearLayout) rootView, btnAli, btnBuy, btnWx, ivClose,
          lyMonth, lyStatus, lyTop, lyYear, radioGroup, rootView2, rvComment, tvMonthDesc,
          tvMonthName, tvTipsYear, tvYearDesc, tvYearDesc2, tvYearName);
    }
    // Example: with tv_tips_year absent, id holds R.id.tv_tips_year and getResourceName yields a
    // name of the form package:id/tv_tips_year for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
