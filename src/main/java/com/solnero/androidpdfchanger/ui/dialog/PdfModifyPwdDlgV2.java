/*
 * Dialog that asks for a password to set and returns the trimmed text through
 * OnPwdSuccessListener. It takes no arguments and reuses the PDF password layout with its own
 * title, subtitle, hint and button texts. It performs no check against any file. Cancel dismisses
 * the dialog and then calls the negative listener.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.framework.click.XClickUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * <pre>
 *     desc  : pdf 输入密码dlg , 重置密码界面
 * </pre>
 */
public class PdfModifyPwdDlgV2 extends BaseHdDialog implements View.OnClickListener {

    // tips
    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    private EditText etPwd;
    private TextView tvError;

    private View lyDisable;
    private PdfModifyPwdDlgV2.OnPwdSuccessListener mOnPwdSuccessListener;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public PdfModifyPwdDlgV2 setOnPwdSuccessListener(PdfModifyPwdDlgV2.OnPwdSuccessListener successListener) {
        mOnPwdSuccessListener = successListener;
        return this;
    }


    /**
     * An empty Bundle is set, and initDialog reads nothing from it.
     */
    public static PdfModifyPwdDlgV2 newInstance() {
        PdfModifyPwdDlgV2 fragment = new PdfModifyPwdDlgV2();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        final View view = inflateContentView(R.layout.dialog_pdf_pwd);
        initView(view);

        // Replaces the layout's texts, which the other password dialogs fill differently.
        tvContent.setText(R.string.title_dlg_pdf_pwd5);
        tvSubContent.setText(R.string.tips_dlg_pdf_pwd6);
        etPwd.setHint(R.string.title_dlg_pdf_pwd4);
        tvConfirm.setText(R.string.set_confirm);
        tvCancel.setText(R.string.let_me_see);

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        dialog.setContentView(view);
        setWidthFull();
    }

    private void initView(View viewRoot) {
        tvContent = viewRoot.findViewById(R.id.tv_content);
        tvSubContent = viewRoot.findViewById(R.id.tv_sub_content);
        tvConfirm = viewRoot.findViewById(R.id.tv_confirm);
        tvCancel = viewRoot.findViewById(R.id.tv_cancel);
        etPwd = viewRoot.findViewById(R.id.et_pwd);
        tvError = viewRoot.findViewById(R.id.tv_error);
        lyDisable = viewRoot.findViewById(R.id.ly_disable);
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);
        // Hidden from the start and never toggled, so confirm stays enabled even while the field
        // is empty.
        lyDisable.setVisibility(View.GONE);
        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only hides the error line; editing here does not change the confirm button's
                // state.
                tvError.setVisibility(View.INVISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
                //This method is called to notify you that, somewhere within s,
                // the text has been changed.
            }
        });
    }


    @Override
    public void onClick(View v) {
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        if (R.id.tv_confirm == v.getId()) {
            // No empty check follows: blank or all-space input reaches the listener as an empty
            // string, e.g. "   " becomes "".
            String pdfPwd = etPwd.getText().toString().trim();
            tvError.setVisibility(View.INVISIBLE);

            // Dismissed before the listener runs.
            dismiss();
            if (null != mOnPwdSuccessListener) {
                mOnPwdSuccessListener.onSuccess(pdfPwd);
            }
        } else if (R.id.tv_cancel == v.getId()) {
            // Cancel dismisses first, then calls the optional negative listener.
            dismiss();

            if (getNegativeClickListener() != null) {
                getNegativeClickListener().onNegativeClick();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPwdSuccessListener {

        /**
         * pwd is the trimmed field text and may be empty.
         */
        void onSuccess(String pwd);

    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }
}
