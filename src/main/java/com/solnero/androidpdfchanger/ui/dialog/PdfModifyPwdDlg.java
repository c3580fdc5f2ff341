/*
 * Two-step dialog that first verifies the current password of the PDF at a given path and then
 * collects a new password. The isPwdOk flag selects the step: onPwdOk swaps the title, subtitle
 * and button text to match it, and initDialog calls it once for the first step. On a successful
 * check the field is cleared, the opened document is kept in mDocument and the flag flips. The
 * next confirm then dismisses and passes the new text, with that document, to
 * OnPwdSuccessListener. A failed open ends the flow through the negative listener.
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
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback;
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp;
import com.solnero.framework.click.XClickUtil;
import com.solnero.framework.utils.ToastUtils;
import com.pspdfkit.document.PdfDocument;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

/**
 * <pre>
 *     desc  : pdf 输入密码dlg
 * </pre>
 */
public class PdfModifyPwdDlg extends BaseHdDialog implements View.OnClickListener {

    // tips
    private static final String ARG_TIPS_DATA = "arg_tips_data";
    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    private EditText etPwd;
    private TextView tvError;
    private String mFilePath;
    private HdPdfProcessComp mHdPdfProcessComp;

    /**
     * Step flag: false while asking for the current password, true after it matched. It is only
     * set in onCheckSuccess and never reset.
     */
    private boolean isPwdOk = false;
    /**
     * Document returned by the successful check and handed to the listener in step two; null until
     * then.
     */
    private PdfDocument mDocument;
    private View lyDisable;
    private OnPwdSuccessListener mOnPwdSuccessListener;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public PdfModifyPwdDlg setOnPwdSuccessListener(OnPwdSuccessListener successListener) {
        mOnPwdSuccessListener = successListener;
        return this;
    }

    /**
     * @param pdfPath pdf 文件路径
     */
    public static PdfModifyPwdDlg newInstance(String pdfPath) {
        PdfModifyPwdDlg fragment = new PdfModifyPwdDlg();
        Bundle args = new Bundle();
        args.putString(ARG_TIPS_DATA, pdfPath);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        final View view = inflateContentView(R.layout.dialog_pdf_pwd);
        initView(view);

        Bundle argument = getArguments();
        if (argument != null) {
            // The only argument; the first-step check builds a File from it.
            mFilePath = argument.getString(ARG_TIPS_DATA);
        }

        if (null == mHdPdfProcessComp) {
            mHdPdfProcessComp = new HdPdfProcessComp();

            getLifecycle().addObserver(mHdPdfProcessComp);
        }

        // isPwdOk is still false here, so this shows the first-step texts.
        onPwdOk();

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

        // Confirm starts disabled; the watcher enables it once the field holds any text.
        tvConfirm.setEnabled(false);
        lyDisable.setVisibility(View.VISIBLE);

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the wrong-password line.
                tvError.setVisibility(View.INVISIBLE);

                //This method is called to notify you that, within s,
                // the count characters beginning at start have just replaced old text that had length before
                if (TextUtils.isEmpty(etPwd.getText())) {
                    tvConfirm.setEnabled(false);

                    lyDisable.setVisibility(View.VISIBLE);
                } else {
                    tvConfirm.setEnabled(true);

                    lyDisable.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                //This method is called to notify you that, somewhere within s,
                // the text has been changed.
            }
        });
    }

    /**
     * Re-applies the header and button texts for the current step. It must run after isPwdOk
     * changes to keep the labels in sync.
     */
    private void onPwdOk() {
        if (isPwdOk) {
            tvContent.setText(R.string.title_dlg_pdf_pwd4);
            tvSubContent.setText(R.string.tips_dlg_pdf_pwd2);
            tvConfirm.setText(R.string.str_ok);
        } else {
            tvContent.setText(R.string.title_dlg_pdf_pwd);
            tvSubContent.setText(R.string.tips_dlg_pdf_pwd5);
            tvConfirm.setText(R.string.next_step);
        }
    }

    @Override
    public void onClick(View v) {
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (R.id.tv_confirm == v.getId()) {
            // Trimmed, so input of only spaces passes the watcher but stops at the empty check
            // below.
            String pdfPwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pdfPwd)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Step two: the entered text is passed on as the new password, without another check,
            // together with the stored document.
            if (isPwdOk) {
                dismiss();
                if (null != mOnPwdSuccessListener) {
                    mOnPwdSuccessListener.onSuccess(pdfPwd, mDocument);
                }
            } else {
                // Step one: the entered text is checked against the file at mFilePath.
                mHdPdfProcessComp.checkPdfPwd(requireContext(), new File(mFilePath), pdfPwd, new PdfCheckCallback() {
                    @Override
                    public void onCheckSuccess(PdfDocument pdfDocument) {
                        tvError.setVisibility(View.INVISIBLE);
                        // Clearing the field fires the watcher, which disables confirm and shows
                        // lyDisable, so a new password must be typed before confirm works again.
                        etPwd.setText("");
                        // Flag and document are set before onPwdOk so that it picks the
                        // second-step texts.
                        isPwdOk = true;
                        mDocument = pdfDocument;
                        onPwdOk();
                    }

                    @Override
                    public void onErrorPwd() {
                        // Stays on step one for another try; the next edit hides this line.
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorPdfOpen() {
                        // The file cannot be opened, so the flow ends as if cancelled.
                        ToastUtils.showNormal(R.string.error_file_open_failed);
                        dismiss();
                        if (getNegativeClickListener() != null) {
                            getNegativeClickListener().onNegativeClick();
                        }
                    }
                });
            }
        } else if (R.id.tv_cancel == v.getId()) {
            // Cancel works the same in both steps: dismiss, then the optional negative listener.
            dismiss();

            if (getNegativeClickListener() != null) {
                getNegativeClickListener().onNegativeClick();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public interface OnPwdSuccessListener {

        /**
         * pwd is the trimmed new password from step two; pdfDocument is the one opened during step
         * one.
         */
        void onSuccess(String pwd, PdfDocument pdfDocument);

    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }
}
