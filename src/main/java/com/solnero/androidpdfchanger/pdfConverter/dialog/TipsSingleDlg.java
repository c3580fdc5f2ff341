/*
 * Shows a centered, full-width message dialog with one confirm button, configured through a
 * Parcelable TipsSingleDlgData that callers build with its Builder. newInstance stores the data in
 * the arguments Bundle, and initDialog reads it back to fill the main text, the optional sub text
 * and the button label and to set the cancel rules. Tapping confirm dismisses the dialog and then
 * calls the positive-click listener from the base dialog, if one is set. Each click, including one
 * dropped as too fast, is passed to the Sensors analytics helper.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.solnero.framework.utils.StringUtils;
import com.solnero.androidpdfchanger.AppHelper;

/**
 * 通用消息弹框，单个按钮
 */
public class TipsSingleDlg extends BaseHdDialog implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the data and initDialog reads it back; the two
     * must use the same key.
     */
    private static final String ARG_TIPS_DATA  = "arg_tips_data";

    private TextView tvContent;
    private TextView tvSubContent;
    private TextView btnConfirm;

    /**
     * Must run before initDialog fills in text, because the three view fields stay null until
     * these lookups assign them.
     */
    private void initView(View view) {
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvSubContent = (TextView) view.findViewById(R.id.tv_sub_content);
        btnConfirm = (TextView) view.findViewById(R.id.btn_confirm);
        btnConfirm.setOnClickListener(this);
    }

    /**
     * The data goes only into the arguments Bundle, not into fields, so initDialog has one place
     * to read it from.
     */
    public static TipsSingleDlg newInstance(TipsSingleDlgData data) {
        TipsSingleDlg f = new TipsSingleDlg();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TIPS_DATA, data);
        f.setArguments(args);
        return f;
    }

    @Override
    public void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View view = inflateContentView(R.layout.dialog_tips_single_lay);
        initView(view);

        // With no arguments or no stored data, the layout's own texts stay and the cancel settings
        // are left unchanged.
        Bundle args = getArguments();
        if (args != null) {
            TipsSingleDlgData data = args.getParcelable(ARG_TIPS_DATA);
            if (data != null) {
                // An empty content keeps whatever text the layout defines instead of blanking it.
                if (!StringUtils.isEmpty(data.content)) {
                    tvContent.setText(data.content);
                }
                // Hidden first so the sub line only takes space when there is non-empty sub text.
                tvSubContent.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(data.subContent)) {
                    tvSubContent.setVisibility(View.VISIBLE);
                    tvSubContent.setText(data.subContent);
                }
                if (!StringUtils.isEmpty(data.okStr)) {
                    btnConfirm.setText(data.okStr);
                }
                // A Builder that never sets these flags leaves both false, so by default the
                // dialog can't be closed with back or by tapping outside.
                setCancelable(data.cancelable);
                setCanceledOnTouchOutside(data.canceledOnTouchOutside);
            }
        }
        // The view is filled in before it becomes the content, and the width is widened only after
        // the content is set.
        dialog.setContentView(view);
        setWidthFull();
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A click that AppHelper.isFastClick flags is still reported to analytics but does nothing
        // else.
        if (AppHelper.isFastClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (R.id.btn_confirm == v.getId()) {
            // The dialog is dismissed before the listener runs, so the callback always runs after
            // the close request.
            dismiss();
            if (getPositiveClickListener() != null) {
                getPositiveClickListener().onPositiveClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getAnimStyle() {
        return R.style.AnimScale;
    }

    /**
     * Parcelable so it can travel inside the arguments Bundle; built only through Builder or from
     * a Parcel.
     */
    public static class TipsSingleDlgData implements Parcelable {

        private String content;
        public String okStr;
        public boolean canceledOnTouchOutside;
        public boolean cancelable;
        public boolean needCancel;

        /**
         * The builder's value always replaces this default, so it ends up null unless
         * Builder.subContent was called.
         */
        private String subContent = "";

        private TipsSingleDlgData(Builder builder) {
            content = builder.content;
            okStr = builder.okStr;
            subContent = builder.subContent;
            canceledOnTouchOutside = builder.canceledOnTouchOutside;
            cancelable = builder.cancelable;
            needCancel = builder.needCancel;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Field order here must match the reading order in the Parcel constructor exactly, or
            // the values land in the wrong fields.
            dest.writeString(this.content);
            dest.writeString(this.okStr);
            dest.writeString(this.subContent);
            // Booleans are written as one byte, 1 or 0, and read back as true for any non-zero
            // byte.
            dest.writeByte(this.canceledOnTouchOutside ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.needCancel ? (byte) 1 : (byte) 0);
        }

        public TipsSingleDlgData(Parcel in) {
            this.content = in.readString();
            this.okStr = in.readString();
            this.subContent = in.readString();
            this.canceledOnTouchOutside = in.readByte() != 0;
            this.cancelable = in.readByte() != 0;
            this.needCancel = in.readByte() != 0;
        }

        /**
         * Lets Bundle.getParcelable rebuild the data through the Parcel constructor.
         */
        public static final Creator<TipsSingleDlgData> CREATOR = new Creator<TipsSingleDlgData>() {
            @Override
            public TipsSingleDlgData createFromParcel(Parcel source) {
                return new TipsSingleDlgData(source);
            }

            @Override
            public TipsSingleDlgData[] newArray(int size) {
                return new TipsSingleDlgData[size];
            }
        };

        /**
         * Unset strings stay null and unset flags stay false; each setter returns the builder so
         * calls can be chained before build.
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

            public Builder needCancel(boolean val) {
                needCancel = val;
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

            public TipsSingleDlgData build() {
                return new TipsSingleDlgData(this);
            }
        }
    }

}
