/*
 * Shows a centered, full-width tip dialog with a main text, an optional sub-text and one confirm
 * button, configured by a TipsSingleDlgData given to newInstance. The data is stored as a
 * Parcelable in the fragment arguments. initDialog binds the views through initView and then
 * copies in only the non-empty texts and the two cancel flags. Pressing confirm dismisses the
 * dialog and then calls the base class's positive listener when one is set.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.framework.click.XClickUtil;
import com.solnero.framework.utils.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 通用Tips弹窗样式（内容、副内容、一个按钮）
 *
 */
public class TipsSingleDlg extends BaseHdDialog implements View.OnClickListener {

    private static final String ARG_TIPS_DATA = "arg_tips_data";


    private TextView tvContent;
    private TextView tvSubContent;

    /**
     * The confirm control is the only view given a click listener, so onClick acts on just this
     * id.
     */
    private TextView btnConfirm;

    /**
     * A null data keeps the layout texts and skips the setCancelable and setCanceledOnTouchOutside
     * calls.
     */
    public static TipsSingleDlg newInstance(TipsSingleDlgData data) {
        TipsSingleDlg dialog = new TipsSingleDlg();

        Bundle args = new Bundle();
        args.putParcelable(ARG_TIPS_DATA, data);

        dialog.setArguments(args);

        return dialog;
    }


    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View rootView = inflateContentView(R.layout.dialog_tips_single);

        // Must come before the binding below, which writes into the views initView looks up.
        initView(rootView);

        Bundle arguments =  this.getArguments();
        if (arguments != null) {
            TipsSingleDlgData dlgData = arguments.getParcelable(ARG_TIPS_DATA);
            if (dlgData != null) {
                if (!StringUtils.isEmpty(dlgData.content)) {
                    tvContent.setText(dlgData.content);
                }

                // Starts hidden and is shown only for a non-empty subContent.
                tvSubContent.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(dlgData.subContent)) {
                    tvSubContent.setVisibility(View.VISIBLE);
                    tvSubContent.setText(dlgData.subContent);
                }

                // An empty okStr keeps the layout's own button label.
                if (!StringUtils.isEmpty(dlgData.okStr)) {
                    btnConfirm.setText(dlgData.okStr);
                }


                // With the Builder defaults, both flags are false. For example,
                // Builder().content("Saved").build() gives a dialog that back press and outside
                // taps do not cancel, so the confirm button becomes its own means of closing.
                setCancelable(dlgData.cancelable);
                setCanceledOnTouchOutside(dlgData.canceledOnTouchOutside);
            }
        }

        dialog.setContentView(rootView);
        setWidthFull();
    }

    private void initView(View rootView) {
        tvContent = rootView.findViewById(R.id.tv_content);
        tvSubContent = rootView.findViewById(R.id.tv_sub_content);
        btnConfirm = rootView.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A fast repeat click is reported to analytics and otherwise ignored.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Dismissal is requested before the positive listener runs, and the callback is skipped
        // when no listener is set.
        if (R.id.btn_confirm == v.getId()) {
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

    /**
     * 配置参数
     */
    public static class TipsSingleDlgData implements Parcelable {

        /**
         * Fields without a modifier are package-private. content and subContent are private but
         * still readable by the enclosing dialog class.
         */
        private String content;
        String okStr;
        private String subContent = "";

        boolean needCancel;
        boolean canceledOnTouchOutside;
        boolean cancelable;

        /**
         * The order here is content, okStr, subContent, then three flag bytes, and it must mirror
         * writeToParcel. It differs from TipsDlgData's string order, so one parcel layout cannot
         * be read as the other.
         */
        protected TipsSingleDlgData(Parcel in) {
            content = in.readString();
            okStr = in.readString();
            subContent = in.readString();
            // Each flag is one byte, and any non-zero byte means true.
            canceledOnTouchOutside = in.readByte() != 0;
            cancelable = in.readByte() != 0;
            needCancel = in.readByte() != 0;
        }

        private TipsSingleDlgData(Builder builder) {
            content = builder.content;
            okStr = builder.okStr;
            subContent = builder.subContent;
            canceledOnTouchOutside = builder.canceledOnTouchOutside;
            cancelable = builder.cancelable;
            needCancel = builder.needCancel;
        }

        /**
         * Used by the Parcelable mechanism to rebuild the data when the arguments bundle is
         * restored.
         */
        public static final Creator<TipsSingleDlgData> CREATOR = new Creator<TipsSingleDlgData>() {
            @Override
            public TipsSingleDlgData createFromParcel(Parcel in) {
                return new TipsSingleDlgData(in);
            }

            @Override
            public TipsSingleDlgData[] newArray(int size) {
                return new TipsSingleDlgData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes in the same order the Parcel constructor reads, so the two must be edited
            // together.
            dest.writeString(content);
            dest.writeString(okStr);
            dest.writeString(subContent);
            dest.writeByte((byte) (canceledOnTouchOutside ? 1 : 0));
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeByte((byte) (needCancel ? 1 : 0));
        }

        /**
         * Unlike TipsDlgData.Builder, nothing is initialised here: strings start null and every
         * flag starts false. Callers that want a cancellable dialog must set the flags explicitly.
         */
        public static final class Builder {
            private String content;
            private String okStr;
            private String subContent;
            private boolean canceledOnTouchOutside;
            private boolean cancelable;
            private boolean needCancel;

            public Builder() {
            }

            public Builder content(String val) {
                content = val;
                return this;
            }

            public Builder okStr(String val) {
                okStr = val;
                return this;
            }

            public Builder subContent(String val) {
                subContent = val;
                return this;
            }

            public Builder canceledOnTouchOutside(boolean val) {
                canceledOnTouchOutside = val;
                return this;
            }

            public Builder cancelable(boolean val) {
                cancelable = val;
                return this;
            }
            public Builder needCancel(boolean val) {
                needCancel = val;
                return this;
            }

            /**
             * Copies the builder's current values into a new data object, so the builder can be
             * reused or changed afterwards without touching it.
             */
            public TipsSingleDlgData build() {
                return new TipsSingleDlgData(this);
            }
        }
    }


}
