/*
 * Gives typed access to the views of the aty_cashier layout: two radio buttons in a radio group, a
 * button, a close image, two option rows with text labels, and a RecyclerView. inflate inflates
 * the layout and passes its root to bind. bind resolves each child by ID in a fixed order and
 * constructs the binding only when every lookup succeeds; otherwise it throws a
 * NullPointerException with the missing view's resource name. The root is held twice: privately as
 * rootView_ for getRoot, and publicly as rootView, both pointing to the same LinearLayout.
 */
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

public final class AtyCashierBinding implements ViewBinding {
  /**
   * The trailing underscore keeps this private root apart from the public rootView field; both
   * refer to the same object, and this one backs getRoot.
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
  public final LinearLayout lyYear;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * Not found by ID: bind fills it with the root view itself, cast to LinearLayout, so it is the
   * same object getRoot returns.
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
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYearDesc;

  @NonNull
  public final TextView tvYearDesc2;

  @NonNull
  public final TextView tvYearName;

  /**
   * Argument order matters here: the first argument becomes the private root and the ninth becomes
   * the public rootView, and bind passes the same view for both.
   */
  private AtyCashierBinding(@NonNull LinearLayout rootView_, @NonNull RadioButton btnAli,
      @NonNull Button btnBuy, @NonNull RadioButton btnWx, @NonNull ImageView ivClose,
      @NonNull LinearLayout lyMonth, @NonNull LinearLayout lyYear, @NonNull RadioGroup radioGroup,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvComment,
      @NonNull TextView tvMonthDesc, @NonNull TextView tvMonthName, @NonNull TextView tvTipsYear,
      @NonNull TextView tvTitle, @NonNull TextView tvYearDesc, @NonNull TextView tvYearDesc2,
      @NonNull TextView tvYearName) {
    this.rootView_ = rootView_;
    this.btnAli = btnAli;
    this.btnBuy = btnBuy;
    this.btnWx = btnWx;
    this.ivClose = ivClose;
    this.lyMonth = lyMonth;
    this.lyYear = lyYear;
    this.radioGroup = radioGroup;
    this.rootView = rootView;
    this.rvComment = rvComment;
    this.tvMonthDesc = tvMonthDesc;
    this.tvMonthName = tvMonthName;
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
  public static AtyCashierBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent, no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AtyCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters; attachment is done afterwards with
    // addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.aty_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AtyCashierBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // As in each step below, id is set before the search so that, on failure, the code after the
      // block can report which ID was missing.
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

      // The public rootView field is taken from the root itself rather than looked up, so it needs
      // no null check; the cast throws ClassCastException if the layout root is not a
      // LinearLayout.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // Lookups resume after the root cast; id still follows each search, so a failure from here
      // on is reported under the right name.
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

      // Both root arguments are the same view: the first is cast directly from the parameter, and
      // the ninth is the local cast made earlier.
      return new AtyCashierBinding((LinearLayout) rootView, btnAli, btnBuy, btnWx, ivClose,
          lyMonth, lyYear, radioGroup, rootView_, rvComment, tvMonthDesc, tvMonthName, tvTipsYear,
          tvTitle, tvYearDesc, tvYearDesc2, tvYearName);
    }
    // Only reached through a break; id then holds the first ID, in lookup order, that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
