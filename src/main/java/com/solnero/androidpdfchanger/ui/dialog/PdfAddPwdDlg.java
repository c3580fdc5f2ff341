/*
 * Centred dialog that collects a password. Confirm starts disabled with an overlay shown. A text
 * watcher enables confirm and hides the overlay while the field is non-empty. Confirm trims the
 * input, and if anything remains it dismisses the dialog and passes the text to the success
 * listener. Cancel dismisses and notifies the base class's negative listener.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.framework.click.XClickUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class PdfAddPwdDlg extends BaseHdDialog implements View.OnClickListener {

    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    /**
     * Only ever set to INVISIBLE here, which keeps its space in the layout, on each edit and on
     * confirm.
     */
    private TextView tvError;
    private EditText etPwd;

    /**
     * Overlay shown while confirm is disabled and hidden once the field has text.
     */
    private View lyDisable;

    public interface OnPwdSuccessListener {
        void onSuccess(String psw);
    }

    /**
     * Receives the trimmed password after the dialog has been dismissed.
     */
    private OnPwdSuccessListener mOnPwdSuccessListener;

    public PdfAddPwdDlg setOnPwdSuccessListener(OnPwdSuccessListener onPwdSuccessListener) {
        mOnPwdSuccessListener = onPwdSuccessListener;
        return this;
    }

    public static PdfAddPwdDlg newInstance() {
        PdfAddPwdDlg f = new PdfAddPwdDlg();
        Bundle args = new Bundle();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View contentView = inflateContentView(R.layout.dialog_pdf_pwd);
        initView(contentView);

        // The title and tip are set after initView, which has to run first to bind the views.
        tvContent.setText(R.string.title_dlg_pdf_pwd3);
        tvSubContent.setText(R.string.tips_dlg_pdf_pwd2);

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        setWidthFull();
    }

    private void initView(View containView) {
        tvContent = containView.findViewById(R.id.tv_content);
        tvSubContent = containView.findViewById(R.id.tv_sub_content);
        tvConfirm = containView.findViewById(R.id.tv_confirm);
        tvCancel = containView.findViewById(R.id.tv_cancel);

        etPwd = containView.findViewById(R.id.et_pwd);
        tvError = containView.findViewById(R.id.tv_error);
        lyDisable = containView.findViewById(R.id.ly_disable);

        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

        // Confirm starts disabled because the field is empty when created.
        tvConfirm.setEnabled(false);
        lyDisable.setVisibility(View.VISIBLE);

        etPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tvError.setVisibility(View.INVISIBLE);
                // Checks the field's whole text rather than the changed range, so deleting the
                // last character disables confirm again. Whitespace counts as content here, so "
                // " enables confirm.
                if (TextUtils.isEmpty(etPwd.getText())) {
                    tvConfirm.setEnabled(false);
                    lyDisable.setVisibility(View.VISIBLE);
                } else {
                    tvConfirm.setEnabled(true);
                    lyDisable.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }


            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // A rapid repeat tap is tracked and otherwise ignored.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (R.id.tv_confirm == v.getId()) {
            // Trimming happens only here. A field of "  " enables confirm, but confirm trims it to
            // empty, so the dialog stays open and no callback fires. "abc " is delivered as "abc".
            String psw = etPwd.getText().toString().trim();
            if (!TextUtils.isEmpty(psw)) {
                tvError.setVisibility(View.INVISIBLE);
                dismiss();
                if (mOnPwdSuccessListener != null) {
                    mOnPwdSuccessListener.onSuccess(psw);
                }
            }
        } else if (R.id.tv_cancel == v.getId()) {
            // Cancel dismisses first, then calls the negative listener if one is set.
            dismiss();
            if (null != getNegativeClickListener()) {
                getNegativeClickListener().onNegativeClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }
}
