/*
 * Centred confirm/cancel dialog whose texts and behaviour come from a TipsDlgData value. Callers
 * build TipsDlgData with its Builder and pass it to newInstance, which stores it as a Parcelable
 * argument. initDialog reads it back, replaces only the texts that are non-empty, and applies the
 * visibility and cancel flags. A click on confirm or cancel dismisses the dialog and then calls
 * the positive or negative listener if one is set.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.hd.rectificationlib.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.solnero.androidpdfchanger.AppHelper;
import com.solnero.framework.utils.StringUtils;

public class TipsNormalDlg extends BaseHdDialog implements View.OnClickListener {

    private final static String ARG_TIPS_DATA = "arg_tips_data";
    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvConfirm;
    private TextView tvCancel;

    @Override
    public void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View view = inflateContentView(R.layout.dialog_normal);
        // initView must run first so the text fields exist before the data is applied.
        initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // With no data, the layout's own texts stay and the dialog's cancel settings are left
            // untouched.
            TipsDlgData data = bundle.getParcelable(ARG_TIPS_DATA);
            if (data != null) {
                // A null or empty string keeps the layout's default text instead of blanking it.
                if (!StringUtils.isEmpty(data.content))
                    tvContent.setText(data.content);
                // The sub-text is hidden by default and shown only when non-empty. The Builder's
                // default of "" therefore keeps it hidden.
                tvSubContent.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(data.subContent)) {
                    tvSubContent.setVisibility(View.VISIBLE);
                    tvSubContent.setText(data.subContent);
                }
                if (!StringUtils.isEmpty(data.okStr))
                    tvConfirm.setText(data.okStr);
                if (!StringUtils.isEmpty(data.cancelStr))
                    tvCancel.setText(data.cancelStr);
                // needCancel false hides the cancel button, leaving confirm, and back or outside
                // touches if allowed, as the ways to close.
                tvCancel.setVisibility(data.needCancel ? View.VISIBLE : View.GONE);
                setCancelable(data.cancelable);
                setCanceledOnTouchOutside(data.canceledOnTouchOutside);
            }
        }
        dialog.setContentView(view);
        setWidthFull();
    }

    private void initView(View view) {
        tvContent = (TextView) view.findViewById(R.id.tv_content);
        tvSubContent = (TextView) view.findViewById(R.id.tv_sub_content);
        tvConfirm = (TextView) view.findViewById(R.id.tv_confirm);
        tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (AppHelper.isFastClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        // Each button dismisses first and then notifies its listener. Clicks on other views only
        // reach the tracking call.
        if (R.id.tv_confirm == v.getId()) {
            dismiss();
            if (getPositiveClickListener() != null)
                getPositiveClickListener().onPositiveClick();
        } else if (R.id.tv_cancel == v.getId()) {
            dismiss();
            if (getNegativeClickListener() != null)
                getNegativeClickListener().onNegativeClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getAnimStyle() {
        return R.style.CenterAnimation;
    }

    /**
     * Arguments survive fragment recreation, which is why the data travels as a Parcelable in the
     * Bundle rather than as a field.
     */
    public static TipsNormalDlg newInstance(TipsDlgData data) {
        TipsNormalDlg dlg = new TipsNormalDlg();

        Bundle bundle = new Bundle();

        bundle.putParcelable(ARG_TIPS_DATA, data);
        dlg.setArguments(bundle);

        return dlg;
    }

    /**
     * Display settings for the dialog. content and subContent are private and can only be set
     * through the Builder, while the rest are public. All three flags default to true.
     */
    public static class TipsDlgData implements Parcelable {
        private String content;
        private String subContent = "";
        public String okStr;
        public String cancelStr;
        public boolean canceledOnTouchOutside = true;
        public boolean cancelable = true;
        public boolean needCancel = true;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order must match the Parcel constructor's read order exactly. Swapping two
            // strings would put, for example, the OK text into the cancel button.
            dest.writeString(this.content);
            dest.writeString(this.subContent);
            dest.writeString(this.okStr);
            dest.writeString(this.cancelStr);
            // Each boolean is written as one byte, 1 or 0, and read back as true for any non-zero
            // byte.
            dest.writeByte(this.canceledOnTouchOutside ? (byte) 1 : (byte) 0);
            dest.writeByte(this.cancelable ? (byte) 1 : (byte) 0);
            dest.writeByte(this.needCancel ? (byte) 1 : (byte) 0);
        }

        /**
         * Private, so outside code can create instances only through the Builder or from a Parcel.
         */
        private TipsDlgData(Builder builder) {
            this.content = builder.content;
            this.subContent = builder.subContent;
            this.okStr = builder.okStr;
            this.cancelStr = builder.cancelStr;
            this.canceledOnTouchOutside = builder.canceledOnTouchOutside;
            this.cancelable = builder.cancelable;
            this.needCancel = builder.needCancel;
        }

        /**
         * Reads the four strings and then the three flags in the same order writeToParcel wrote
         * them.
         */
        public TipsDlgData(Parcel in) {
            this.content = in.readString();
            this.subContent = in.readString();
            this.okStr = in.readString();
            this.cancelStr = in.readString();
            this.canceledOnTouchOutside = in.readByte() != 0;
            this.cancelable = in.readByte() != 0;
            this.needCancel = in.readByte() != 0;
        }

        /**
         * CREATOR is what lets getParcelable rebuild a TipsDlgData from the arguments Bundle.
         */
        public static final Creator<TipsDlgData> CREATOR = new Creator<TipsDlgData>() {
            @Override
            public TipsDlgData createFromParcel(Parcel parcel) {
                return new TipsDlgData(parcel);
            }

            @Override
            public TipsDlgData[] newArray(int i) {
                return new TipsDlgData[i];
            }
        };

        /**
         * The Builder's defaults mirror TipsDlgData's, so an empty build() gives a cancellable
         * dialog with a visible cancel button and no sub-text.
         */
        public static final class Builder {
            private String content;
            private String subContent = "";
            private String okStr;
            private String cancelStr;
            private boolean canceledOnTouchOutside = true;
            private boolean cancelable = true;
            private boolean needCancel = true;

            public Builder content(String content) {
                this.content = content;
                return this;
            }

            public Builder subContent(String subContent) {
                this.subContent = subContent;
                return this;
            }

            public Builder okStr(String okStr) {
                this.okStr = okStr;
                return this;
            }

            public Builder cancelStr(String cancelStr) {
                this.cancelStr = cancelStr;
                return this;
            }

            public Builder canceledOnTouchOutside(boolean canceledOnTouchOutside) {
                this.canceledOnTouchOutside = canceledOnTouchOutside;
                return this;
            }

            public Builder cancelable(boolean cancelable) {
                this.cancelable = cancelable;
                return this;
            }

            public Builder needCancel(boolean needCancel) {
                this.needCancel = needCancel;
                return this;
            }

            /**
             * build() copies the current values, so later Builder calls do not change an instance
             * already built.
             */
            public TipsDlgData build() {
                return new TipsDlgData(this);
            }

        }
    }

}
