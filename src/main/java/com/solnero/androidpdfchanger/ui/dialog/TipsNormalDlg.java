/*
 * Shows a centered, full-width tip dialog with a main text, an optional sub-text and confirm and
 * cancel buttons, configured by a TipsDlgData given to newInstance. The data travels as a
 * Parcelable in the fragment arguments. initDialog first binds the views in initView, then reads
 * the data back and overrides the layout's texts only with non-empty values. onClick dismisses the
 * dialog and then calls the base class's positive listener for confirm or its negative listener
 * for cancel.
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
 * 通用Tips弹窗样式（内容、副内容、两个按钮）
 *
 */
public class TipsNormalDlg extends BaseHdDialog implements View.OnClickListener {

    /**
     * Bundle key under which newInstance stores the TipsDlgData and initDialog reads it back.
     */
    private static final String ARG_TIPS_DATA = "arg_tips_data";


    /**
     * These four views are looked up in initView and must be assigned before initDialog writes the
     * configured texts into them.
     */
    private TextView tvContent;
    private TextView tvSubContent;

    private TextView tvConfirm;
    private TextView tvCancel;

    /**
     * data may be null. initDialog then keeps the layout's own texts and makes neither the
     * setCancelable nor the setCanceledOnTouchOutside call.
     */
    public static TipsNormalDlg newInstance(TipsDlgData data) {
        TipsNormalDlg dialog = new TipsNormalDlg();

        Bundle args = new Bundle();
        args.putParcelable(ARG_TIPS_DATA, data);

        dialog.setArguments(args);

        return dialog;
    }


    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View rootView = inflateContentView(R.layout.dialog_tips_common);

        // Must run before the argument binding below, because that binding writes into the fields
        // initView assigns.
        initView(rootView);

        Bundle arguments =  this.getArguments();
        if (arguments != null) {
            TipsDlgData dlgData = arguments.getParcelable(ARG_TIPS_DATA);
            if (dlgData != null) {
                // An empty content, okStr or cancelStr keeps the text the layout already has
                // rather than blanking it.
                if (!StringUtils.isEmpty(dlgData.content)) {
                    tvContent.setText(dlgData.content);
                }

                // Hidden first and shown only for a non-empty subContent. With the Builder default
                // of an empty string, it stays hidden.
                tvSubContent.setVisibility(View.GONE);
                if (!StringUtils.isEmpty(dlgData.subContent)) {
                    tvSubContent.setVisibility(View.VISIBLE);
                    tvSubContent.setText(dlgData.subContent);
                }

                if (!StringUtils.isEmpty(dlgData.okStr)) {
                    tvConfirm.setText(dlgData.okStr);
                }
                if (!StringUtils.isEmpty(dlgData.cancelStr)) {
                    tvCancel.setText(dlgData.cancelStr);
                }
                // needCancel controls only visibility. The hidden cancel view keeps the click
                // listener that initView attached.
                tvCancel.setVisibility(dlgData.needCancel ? View.VISIBLE : View.GONE);


                // Applied only when data is present. For example,
                // Builder().content("Delete?").build() leaves cancelable and
                // canceledOnTouchOutside true, so back press and an outside tap can both cancel
                // the dialog.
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
        tvConfirm = rootView.findViewById(R.id.tv_confirm);
        tvCancel = rootView.findViewById(R.id.tv_cancel);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // A fast repeat click is reported to analytics and otherwise ignored.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        // Confirm and cancel both request dismissal before their callback runs, and each callback
        // is skipped when its listener is unset.
        if (R.id.tv_confirm == v.getId()) {
            dismiss();
            if (getPositiveClickListener() != null) {
                getPositiveClickListener().onPositiveClick();
            }
        } else if (R.id.tv_cancel == v.getId()) {
            dismiss();
            if (getNegativeClickListener() != null) {
                getNegativeClickListener().onNegativeClick();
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
    public static class TipsDlgData implements Parcelable {

        /**
         * Fields without a modifier are package-private for direct reads. The private ones are
         * still readable by the dialog, because it is the enclosing class.
         */
        private String content;
        private String subContent = "";
        String okStr;
        String cancelStr;

        boolean canceledOnTouchOutside;
        boolean cancelable;
        boolean needCancel;

        /**
         * Reads the fields in exactly the order writeToParcel writes them. Changing either order
         * alone would shift values into the wrong fields when the data is restored.
         */
        protected TipsDlgData(Parcel in) {
            content = in.readString();
            subContent = in.readString();
            okStr = in.readString();
            cancelStr = in.readString();
            // Each boolean travels as one byte, and any non-zero byte is read as true.
            canceledOnTouchOutside = in.readByte() != 0;
            cancelable = in.readByte() != 0;
            needCancel = in.readByte() != 0;
        }

        private TipsDlgData(Builder builder) {
            content = builder.content;
            subContent = builder.subContent;
            okStr = builder.okStr;
            cancelStr = builder.cancelStr;
            canceledOnTouchOutside = builder.canceledOnTouchOutside;
            cancelable = builder.cancelable;
            needCancel = builder.needCancel;
        }

        /**
         * Used by the Parcelable mechanism to rebuild the data, for example when the arguments
         * bundle is restored.
         */
        public static final Creator<TipsDlgData> CREATOR = new Creator<TipsDlgData>() {
            @Override
            public TipsDlgData createFromParcel(Parcel in) {
                return new TipsDlgData(in);
            }

            @Override
            public TipsDlgData[] newArray(int size) {
                return new TipsDlgData[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(content);
            dest.writeString(subContent);
            dest.writeString(okStr);
            dest.writeString(cancelStr);
            dest.writeByte((byte) (canceledOnTouchOutside ? 1 : 0));
            dest.writeByte((byte) (cancelable ? 1 : 0));
            dest.writeByte((byte) (needCancel ? 1 : 0));
        }

        /**
         * Defaults: content, okStr and cancelStr are unset, subContent is empty, and all three
         * flags are true. A bare build() therefore gives a cancellable dialog with a visible
         * cancel button.
         */
        public static final class Builder {
            private String content;
            private String okStr;
            private String cancelStr;
            private boolean canceledOnTouchOutside = true;
            private boolean cancelable = true;
            private boolean needCancel = true;
            private String subContent = "";


            public Builder() {
            }

            public Builder content(String val) {
                content = val;
                return this;
            }
            public Builder subContent(String val) {
                subContent = val;
                return this;
            }

            public Builder okStr(String val) {
                okStr = val;
                return this;
            }

            public Builder cancelStr(String val) {
                cancelStr = val;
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
             * Copies the builder's current values, so later setter calls on the same builder do
             * not change data that was already built.
             */
            public TipsDlgData build() {
                return new TipsDlgData(this);
            }
        }
    }


}
