/*
 * Dialog fragment that asks for a PDF's password and checks it against the file before handing the
 * opened document back. One of three factories stores either a file path or a content Uri in the
 * arguments, with an optional title and subtitle. initDialog reads these, fills the layout and
 * attaches a HdPdfProcessComp to the fragment's lifecycle. A text watcher enables confirm only
 * while the field holds text. On confirm, the trimmed password goes to checkPdfPwd, whose callback
 * does one of three things: dismisses and notifies OnPwdSuccessListener, shows the error line, or
 * ends the flow through the negative listener.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfCheckCallback;
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.HdPdfProcessComp;
import com.solnero.androidpdfchanger.ui.widget.XEditText;
import com.solnero.framework.click.XClickUtil;
import com.solnero.framework.utils.ToastUtils;
import com.solnero.framework.utils.StringUtils;
import com.pspdfkit.document.PdfDocument;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

/**
 * <pre>
 *     desc  : pdf 输入密码dlg
 * </pre>
 */
public class PdfCheckPwdDlg extends BaseHdDialog implements View.OnClickListener {

    // tips
    private static final String ARG_TIPS_DATA = "arg_tips_data";
    /**
     * Bundle keys read back in initDialog. ARG_TIPS_DATA holds the path and ARG_TIPS_URI the Uri;
     * onClick prefers the path when both are set.
     */
    private static final String ARG_TIPS_TITLE = "arg_tips_title";
    private static final String ARG_TIPS_SUB_TITLE = "arg_tips_sub_title";
    private static final String ARG_TIPS_URI = "arg_tips_uri";
    private TextView tvContent;
    private TextView tvSubContent;
    private TextView tvConfirm;
    private TextView tvCancel;
    private XEditText etPwd;
    private TextView tvError;
    /**
     * Kept VISIBLE while confirm is disabled and GONE once it is enabled, so it mirrors the
     * button's state.
     */
    private View lyDisable;

    /**
     * Optional. When null, a successful check still dismisses the dialog, but nothing receives the
     * document.
     */
    private OnPwdSuccessListener mOnPwdSuccessListener;
    /**
     * Created at most once per instance in initDialog and registered as a lifecycle observer of
     * this fragment.
     */
    private HdPdfProcessComp mHdPdfProcessComp;
    private String mFilePath;
    private Uri mFileUri;

    /**
     * Returns this so the call can be chained after newInstance.
     */
    public PdfCheckPwdDlg setOnPwdSuccessListener(OnPwdSuccessListener successListener) {
        mOnPwdSuccessListener = successListener;
        return this;
    }

    /**
     * @param pdfPath  pdf 文件路径
     * @param title    显示的标题
     * @param subTitle 显示的副标题
     */
    public static PdfCheckPwdDlg newInstance(String pdfPath, String title, String subTitle) {
        // Path plus header texts. A null or empty title or subtitle leaves the layout's default
        // text in place.
        PdfCheckPwdDlg fragment = new PdfCheckPwdDlg();
        Bundle args = new Bundle();
        args.putString(ARG_TIPS_DATA, pdfPath);
        args.putString(ARG_TIPS_TITLE, title);
        args.putString(ARG_TIPS_SUB_TITLE, subTitle);
        fragment.setArguments(args);
        return fragment;
    }

    public static PdfCheckPwdDlg newInstance(String pdfPath) {
        PdfCheckPwdDlg fragment = new PdfCheckPwdDlg();
        Bundle args = new Bundle();
        args.putString(ARG_TIPS_DATA, pdfPath);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Variant for a content Uri. The path stays null, so onClick takes the Uri branch.
     */
    public static PdfCheckPwdDlg newInstance(Uri uri) {
        PdfCheckPwdDlg fragment = new PdfCheckPwdDlg();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TIPS_URI, uri);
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
            // Either value may be null, depending on which factory built the fragment; both are
            // read regardless.
            mFilePath = argument.getString(ARG_TIPS_DATA);
            mFileUri = argument.getParcelable(ARG_TIPS_URI);

            String contentTitle = argument.getString(ARG_TIPS_TITLE);
            String subTitle = argument.getString(ARG_TIPS_SUB_TITLE);

            if (!StringUtils.isEmpty(contentTitle)) {
                tvContent.setText(contentTitle);
            }
            if (!StringUtils.isEmpty(subTitle)) {
                tvSubContent.setText(subTitle);
            }
        }

        // The null check keeps a second initDialog call on the same instance from creating and
        // registering another observer.
        if (null == mHdPdfProcessComp) {
            mHdPdfProcessComp = new HdPdfProcessComp();

            getLifecycle().addObserver(mHdPdfProcessComp);
        }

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

        // Starts disabled because the field begins empty; the watcher below flips this on each
        // edit.
        tvConfirm.setEnabled(false);
        lyDisable.setVisibility(View.VISIBLE);

        etPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit clears a previous wrong-password message.
                tvError.setVisibility(View.INVISIBLE);

                //This method is called to notify you that, within s,
                // the count characters beginning at start have just replaced old text that had length before
                if (TextUtils.isEmpty(etPwd.getText())) {
                    // The test reads the field's whole text, not just the changed range, so
                    // deleting the last character disables confirm again.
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

    @Override
    public void onClick(View v) {
        // A click that XClickUtil judges too fast is dropped. Every exit path of this method still
        // makes the analytics tracking call exactly once.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (R.id.tv_confirm == v.getId()) {
            // The text is trimmed here, but the watcher checks untrimmed text. So input of only
            // spaces enables the button yet is ignored by the empty check below.
            String pdfPwd = etPwd.getText().toString().trim();
            if (TextUtils.isEmpty(pdfPwd)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            //读取pdf文档信息
            if (!TextUtils.isEmpty(mFilePath)) {
                // The path wins over the Uri. If neither is set, the click does nothing beyond
                // tracking.
                mHdPdfProcessComp.checkPdfPwd(requireContext(), new File(mFilePath), pdfPwd, new PdfCheckCallback() {
                    @Override
                    public void onCheckSuccess(PdfDocument pdfDocument) {
                        // Dismiss happens before the listener runs. The listener gets the trimmed
                        // password, e.g. typed " abc " arrives as "abc".
                        tvError.setVisibility(View.INVISIBLE);
                        dismiss();
                        if (null != mOnPwdSuccessListener) {
                            mOnPwdSuccessListener.onSuccess(pdfPwd, pdfDocument);
                        }
                    }

                    @Override
                    public void onErrorPwd() {
                        // A wrong password keeps the dialog open for a retry; the next edit hides
                        // this line again.
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorPdfOpen() {
                        onOpenFailed();
                    }
                });
            } else if (null != mFileUri) {
                // Same outcome handling as the path branch, except the check is given the content
                // Uri.
                mHdPdfProcessComp.checkPdfPwd(requireContext(), mFileUri, pdfPwd, new PdfCheckCallback() {
                    @Override
                    public void onCheckSuccess(PdfDocument pdfDocument) {
                        tvError.setVisibility(View.INVISIBLE);
                        dismiss();
                        if (null != mOnPwdSuccessListener) {
                            mOnPwdSuccessListener.onSuccess(pdfPwd, pdfDocument);
                        }
                    }

                    @Override
                    public void onErrorPwd() {
                        tvError.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onErrorPdfOpen() {
                        onOpenFailed();
                    }
                });
            }
        } else if (R.id.tv_cancel == v.getId()) {
            // Dismiss first, then the optional negative listener; onOpenFailed uses the same
            // order.
            dismiss();

            if (getNegativeClickListener() != null) {
                getNegativeClickListener().onNegativeClick();
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The file cannot be opened, so the flow ends as if cancelled.
     */
    private void onOpenFailed() {
        // Used by both check branches. The toast is the only difference from a cancel click.
        ToastUtils.showNormal(R.string.error_file_open_failed);
        dismiss();
        if (getNegativeClickListener() != null) {
            getNegativeClickListener().onNegativeClick();
        }
    }

    public interface OnPwdSuccessListener {

        /**
         * Receives the trimmed password that passed the check and the document opened with it.
         */
        void onSuccess(String pwd, PdfDocument pdfDocument);

    }

    @Override
    protected int getAnimStyle() {
        return R.style.BaseDialogStyle;
    }
}
