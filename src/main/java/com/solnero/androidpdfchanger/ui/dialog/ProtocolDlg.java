/*
 * Non-cancelable agreement dialog that shows a tips text with two bracketed titles made clickable,
 * and reports taps through OnProtocolClickListener. The first 《…》 span forwards to
 * onUserProtocolClick and the second to onPrivacyProtocolClick. Agree dismisses and calls onAgree.
 * Disagree calls onDisagree on every tap, and a second tap within 2000 ms dismisses and exits the
 * app, timed by a static field.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.framework.click.XClickUtil;
import com.solnero.framework.utils.AppManager;
import com.solnero.framework.utils.ToastUtils;
import com.solnero.framework.widget.CompoundText;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class ProtocolDlg extends BaseHdDialog implements View.OnClickListener {
    private LinearLayout lyAll;
    private OnProtocolClickListener mOnProtocolClickListener;

    public ProtocolDlg setOnProtocolClickListener(OnProtocolClickListener onProtocolClickListener) {
        mOnProtocolClickListener = onProtocolClickListener;
        return this;
    }

    /**
     * Empty arguments; initDialog reads none.
     */
    public static ProtocolDlg newInstance() {
        ProtocolDlg fragment = new ProtocolDlg();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        final View view = inflateContentView(R.layout.dialog_potocol);

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        initView(view);

        // Neither back nor an outside touch closes the dialog; only agree or a second quick
        // disagree tap do.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        String privacyProtocol = getString(R.string.protocol_tips2);

        // The text must be set before it is read back, because the span indexes below are taken
        // from the view's own text.
        tvTips.setCompoundText(privacyProtocol);

        String txt = tvTips.getText().toString();

        {
            //用户协议
            int indexLeftStart = txt.indexOf("《");
            // The end index is one past the closing bracket. Example: for "Read 《A》 and 《B》" the
            // first span is start 5, end 8.
            int indexLeftEnd = txt.indexOf("》") + 1;

            tvTips.setSpecialClick(indexLeftStart, indexLeftEnd,
                    ContextCompat.getColor(getContext(), R.color.colorAccent), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (XClickUtil.isFastDoubleClick(view)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

                            if (mOnProtocolClickListener != null) {
                                mOnProtocolClickListener.onUserProtocolClick();
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });

            //隐私协议
            int indexRightStart = txt.indexOf("《", indexLeftEnd);
            // Both searches start after the first span, so they find the second pair; in the
            // example above this gives start 13, end 16. A missing bracket makes indexOf return
            // -1, so that end becomes 0.
            int indexRightEnd = txt.indexOf("》", indexLeftEnd) + 1;
            tvTips.setSpecialClick(indexRightStart, indexRightEnd,
                    ContextCompat.getColor(getContext(), R.color.colorAccent), true, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (XClickUtil.isFastDoubleClick(view)) {
                                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                                return;
                            }

                            if (mOnProtocolClickListener != null) {
                                mOnProtocolClickListener.onPrivacyProtocolClick();
                            }

                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    });
        }

        dialog.setContentView(view);
        setWidthFull();
    }

    /**
     * Assigned in initView, which initDialog calls before the text is set.
     */
    private CompoundText tvTips;

    private void initView(View viewRoot) {
        tvTips = viewRoot.findViewById(R.id.tv_tips);
        lyAll = viewRoot.findViewById(R.id.ly_all);

        View tvOk = viewRoot.findViewById(R.id.tv_agree);
        tvOk.setOnClickListener(this);

        View tvDisagree = viewRoot.findViewById(R.id.tv_disagree);
        // This listener has no fast-click filter, so a quick second tap counts toward the exit.
        // onDisagree is called on every tap, including the one that exits.
        tvDisagree.setOnClickListener(v -> {
            if (mOnProtocolClickListener != null) {
                mOnProtocolClickListener.onDisagree();
            }

            // DOUBLE_CLICK_TIME is static and shared by every instance. Example: a tap at 10,000
            // ms elapsed shows the toast and stores 10,000. A tap at 11,500 (1,500 apart)
            // dismisses and exits; one at 12,500 would show the toast again and restart the
            // window.
            if (SystemClock.elapsedRealtime() - DOUBLE_CLICK_TIME > 2000) {
                ToastUtils.showNormal(R.string.exit_click_again);
                DOUBLE_CLICK_TIME = SystemClock.elapsedRealtime();
            } else {
                dismiss();
                AppManager.getInstance().appExit(false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    public interface OnProtocolClickListener {

        void onAgree();

        void onDisagree();

        void onUserProtocolClick();

        void onPrivacyProtocolClick();
    }

    /**
     * 退出双击判断
     */
    private static long DOUBLE_CLICK_TIME = 0;

    @Override
    public void onClick(View v) {
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Only the agree button is routed here; dismiss runs before onAgree.
        if (R.id.tv_agree == v.getId()) {
            dismiss();
            if (mOnProtocolClickListener != null) {
                mOnProtocolClickListener.onAgree();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }
}
