/*
 * Shows a centered, full-width dialog for paying before a file can be shared, with a pay button
 * and a cancel button. It keeps no listener of its own. onClick dismisses the dialog and then
 * reports pay to the base class's positive listener and cancel to its negative listener, each only
 * when one is set. Back press and outside taps are enabled for cancelling.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.framework.click.XClickUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 分享文件付费窗口
 *
 */
public class ShareVipDlg extends BaseHdDialog implements View.OnClickListener {

    private static final String ARG_TIPS_DATA = "arg_tips_data";

    public static ShareVipDlg newInstance() {
        ShareVipDlg dialog = new ShareVipDlg();

        Bundle args = new Bundle();

        dialog.setArguments(args);

        return dialog;
    }


    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View rootView = inflateContentView(R.layout.dialog_share_vip);

        initView(rootView);

        this.getArguments();

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);
        setWidthFull();
    }

    private void initView(View rootView) {
        View btnPay = rootView.findViewById(R.id.btnPay);
        btnPay.setOnClickListener(this);
        View btnCancel = rootView.findViewById(R.id.btnCancel);
        btnCancel.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are reported to analytics and then ignored, so a double tap on pay
        // cannot call the positive listener twice.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int vid = v.getId();
        // Ids other than btnCancel and btnPay fall through to the analytics call with no other
        // effect.
        if (vid == R.id.btnCancel) {
            dismiss();
            if (getNegativeClickListener() != null) {
                getNegativeClickListener().onNegativeClick();
            }
        } else if (vid == R.id.btnPay) {
            dismiss();
            if (getPositiveClickListener() != null) {
                getPositiveClickListener().onPositiveClick();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }



}
