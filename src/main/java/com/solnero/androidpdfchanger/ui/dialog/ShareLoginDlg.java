/*
 * Shows a centered, full-width dialog for sharing a file, with a login button, a share-file button
 * and a close icon. newInstance builds it with an empty argument bundle. initDialog inflates the
 * layout and wires all three views to onClick. onClick dismisses the dialog and then passes the
 * choice to the listener set through setOnShareLoginListener, or, for the close icon, to the base
 * class's negative listener. Back press and outside taps are enabled for cancelling.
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
 * 分享文件登录窗口
 *
 */
public class ShareLoginDlg extends BaseHdDialog implements View.OnClickListener {

    private static final String ARG_TIPS_DATA = "arg_tips_data";

    /**
     * Optional. It stays null until setOnShareLoginListener is called, and onClick skips the share
     * and login callbacks while it is null.
     */
    private OnShareLoginListener mOnShareLoginListener = null;

    /**
     * Returns this so the call can be chained right after newInstance().
     */
    public ShareLoginDlg setOnShareLoginListener(OnShareLoginListener onShareLoginListener) {
        mOnShareLoginListener = onShareLoginListener;
        return this;
    }

    public static ShareLoginDlg newInstance() {
        ShareLoginDlg dialog = new ShareLoginDlg();

        Bundle args = new Bundle();
        dialog.setArguments(args);

        return dialog;
    }


    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View rootView = inflateContentView(R.layout.dialog_share_login);

        initView(rootView);

        this.getArguments();

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(rootView);
        setWidthFull();
    }

    private void initView(View rootView) {
        View ivClose = rootView.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(this);
        View btnLogin = rootView.findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
        View btnShareFile = rootView.findViewById(R.id.btn_share_file);
        btnShareFile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A click judged too soon after the previous one is still reported to analytics, but it
        // neither dismisses the dialog nor fires a callback.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        int vid = v.getId();
        // Every branch requests dismissal before calling back, so a listener that opens another
        // screen or dialog does so after this one has been asked to close.
        if (vid == R.id.iv_close) {
            dismiss();
            if (getNegativeClickListener() != null) {
                getNegativeClickListener().onNegativeClick();
            }
        } else if (vid == R.id.btn_share_file) {
            dismiss();
            if (mOnShareLoginListener != null) {
                mOnShareLoginListener.onClickShareFile();
            }
        } else if (vid == R.id.btn_login) {
            dismiss();
            if (mOnShareLoginListener != null) {
                mOnShareLoginListener.onClickLogin();
            }
        }
        // Reached for every handled click, and also for any other view id, so analytics sees each
        // click that was not filtered out above.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }



    public interface OnShareLoginListener {
        void onClickShareFile();

        void onClickLogin();
    }


}
