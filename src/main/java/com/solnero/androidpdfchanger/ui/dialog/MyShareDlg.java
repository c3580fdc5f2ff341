/*
 * Bottom sheet with a cancel action and four share actions. Each tap first passes a
 * fast-double-click guard. It then dismisses the sheet and forwards to the matching callback:
 * cancel goes to the base class's negative listener, and the share buttons go to the optional
 * share listener. Every tap, whether handled or ignored by the guard, is reported to the click
 * tracker.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.framework.click.XClickUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class MyShareDlg extends BaseHdDialog implements View.OnClickListener {

    /**
     * One callback per share button. Each is called only after the sheet has been dismissed.
     */
    public interface OnShareListener {
        void onClickShareToQQ();

        void onClickShareToWx();

        void onClickShareFile();

        void onClickShareUrl();
    }

    /**
     * While this is null, a tap on a share button only dismisses the sheet.
     */
    private OnShareListener mOnShareListener = null;

    /**
     * Returns this so the setter can be chained onto newInstance().
     */
    public MyShareDlg setOnShareListener(OnShareListener onShareListener) {
        mOnShareListener = onShareListener;
        return this;
    }

    private static final String ARG_TIPS_DATA = "arg_tips_data";

    public static MyShareDlg newInstance() {
        MyShareDlg f = new MyShareDlg();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.BOTTOM);
        View contentView = inflateContentView(R.layout.dialog_my_share);
        initView(contentView);
        getArguments();

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        setWidthFull();
    }

    private void initView(View containView) {
        // The five click targets are looked up only to attach this listener. onClick tells them
        // apart by view id, so none is kept in a field.
        TextView tvCancel = containView.findViewById(R.id.tv_cancel);
        TextView btnShareQQ = containView.findViewById(R.id.btn_share_qq);
        TextView btnShareWx = containView.findViewById(R.id.btn_share_wx);
        TextView btnCopyUrl = containView.findViewById(R.id.btn_copy_url);

        View lyShareFile = containView.findViewById(R.id.ly_share_file);

        tvCancel.setOnClickListener(this);
        btnShareQQ.setOnClickListener(this);
        btnShareWx.setOnClickListener(this);
        btnCopyUrl.setOnClickListener(this);
        lyShareFile.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Dispatches by view id. An unmatched id does nothing beyond being tracked.
        switch (v.getId()) {
            case R.id.tv_cancel:
                dismiss();
                if (null != getNegativeClickListener()) {
                    getNegativeClickListener().onNegativeClick();
                }
                break;
            case R.id.btn_share_qq:
                dismiss();
                if (null != mOnShareListener) {
                    mOnShareListener.onClickShareToQQ();
                }
                break;
            case R.id.btn_share_wx:
                dismiss();
                if (null != mOnShareListener) {
                    mOnShareListener.onClickShareToWx();
                }
                break;
            // The copy-link button maps to onClickShareUrl, not to a copy callback.
            case R.id.btn_copy_url:
                dismiss();
                if (null != mOnShareListener) {
                    mOnShareListener.onClickShareUrl();
                }
                break;
            // The whole file-share row is the click target, not a single button inside it.
            case R.id.ly_share_file:
                dismiss();
                if (null != mOnShareListener) {
                    mOnShareListener.onClickShareFile();
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.BottomDialogStyle;
    }
}
