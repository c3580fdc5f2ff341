/*
 * Binds the dialog_share_vip layout, with a FrameLayout root, to a cancel TextView, a ColorButton
 * and a BgLinearLayout container. Both inflate overloads end in bind, which accepts the root only
 * when all three children exist.
 */
package com.solnero.androidpdfchanger.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.solnero.androidpdfchanger.R;
import com.solnero.framework.widget.ColorButton;
import com.solnero.framework.widget.layout.BgLinearLayout;

public final class DialogShareVipBinding implements ViewBinding {
    public final TextView btnCancel;
    public final ColorButton btnPay;
    public final BgLinearLayout lyAll;
    private final FrameLayout rootView;

    private DialogShareVipBinding(FrameLayout rootView, TextView btnCancel, ColorButton btnPay, BgLinearLayout lyAll) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnPay = btnPay;
        this.lyAll = lyAll;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static DialogShareVipBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogShareVipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the layout root comes back; attaching happens by hand and
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_share_vip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogShareVipBinding bind(View rootView) {
        // These IDs are btnCancel and btnPay in camel case, while the container uses ly_all.
        // Lookups run in that order, and id names the first one missing.
        int id = R.id.btnCancel;
        TextView btnCancel = (TextView) rootView.findViewById(R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnPay;
            ColorButton btnPay = (ColorButton) rootView.findViewById(R.id.btnPay);
            if (btnPay != null) {
                id = R.id.ly_all;
                BgLinearLayout lyAll = (BgLinearLayout) rootView.findViewById(R.id.ly_all);
                if (lyAll != null) {
                    // Root cast to FrameLayout; any other root type throws ClassCastException.
                    return new DialogShareVipBinding((FrameLayout) rootView, btnCancel, btnPay, lyAll);
                }
            }
        }
        // Only the first missing ID is reported; views later in the chain are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
