/*
 * Gives typed access to the views of the dialog_pay_with_coupon layout: a close icon, two payment
 * rows, a BgLinearLayout container and four text views. Both inflate overloads build the view tree
 * and pass its root to bind. bind finds each child in a fixed order and hands all of them to the
 * private constructor. A binding object exists only when every lookup succeeded, so its public
 * fields are never null; a missing view makes bind throw instead.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogPayWithCouponBinding implements ViewBinding {
    public final ImageView ivClose;
    public final BgLinearLayout lyAll;
    public final LinearLayout lyPayAli;
    public final LinearLayout lyPayWx;
    private final LinearLayout rootView;
    public final TextView tvName;
    public final TextView tvPayMoney;
    public final TextView tvPrice;
    public final TextView tvTitle;

    private DialogPayWithCouponBinding(LinearLayout rootView, ImageView ivClose, BgLinearLayout lyAll, LinearLayout lyPayAli, LinearLayout lyPayWx, TextView tvName, TextView tvPayMoney, TextView tvPrice, TextView tvTitle) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.lyAll = lyAll;
        this.lyPayAli = lyPayAli;
        this.lyPayWx = lyPayWx;
        this.tvName = tvName;
        this.tvPayMoney = tvPayMoney;
        this.tvPrice = tvPrice;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DialogPayWithCouponBinding inflate(LayoutInflater inflater) {
        // With no parent, the root takes no layout parameters from a container and is left
        // unattached for the caller to place.
        return inflate(inflater, null, false);
    }

    public static DialogPayWithCouponBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout root itself, which is
        // what bind needs. Attaching is done by hand afterwards, and then parent must not be null.
        View root = inflater.inflate(R.layout.dialog_pay_with_coupon, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogPayWithCouponBinding bind(View rootView) {
        // id is set before each lookup, so when the chain stops it names the view that failed:
        // with iv_close found but ly_all absent, id ends as R.id.ly_all.
        int id = R.id.iv_close;
        ImageView ivClose = (ImageView) rootView.findViewById(R.id.iv_close);
        if (ivClose != null) {
            id = R.id.ly_all;
            BgLinearLayout lyAll = (BgLinearLayout) rootView.findViewById(R.id.ly_all);
            if (lyAll != null) {
                id = R.id.ly_pay_ali;
                LinearLayout lyPayAli = (LinearLayout) rootView.findViewById(R.id.ly_pay_ali);
                if (lyPayAli != null) {
                    id = R.id.ly_pay_wx;
                    LinearLayout lyPayWx = (LinearLayout) rootView.findViewById(R.id.ly_pay_wx);
                    if (lyPayWx != null) {
                        id = R.id.tv_name;
                        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
                        if (tvName != null) {
                            id = R.id.tv_pay_money;
                            TextView tvPayMoney = (TextView) rootView.findViewById(R.id.tv_pay_money);
                            if (tvPayMoney != null) {
                                id = R.id.tv_price;
                                TextView tvPrice = (TextView) rootView.findViewById(R.id.tv_price);
                                if (tvPrice != null) {
                                    id = R.id.tv_title;
                                    TextView tvTitle = (TextView) rootView.findViewById(R.id.tv_title);
                                    if (tvTitle != null) {
                                        // The root must be a LinearLayout, or this cast throws
                                        // ClassCastException.
                                        return new DialogPayWithCouponBinding((LinearLayout) rootView, ivClose, lyAll, lyPayAli, lyPayWx, tvName, tvPayMoney, tvPrice, tvTitle);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The resource name turns the integer ID into readable text for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
