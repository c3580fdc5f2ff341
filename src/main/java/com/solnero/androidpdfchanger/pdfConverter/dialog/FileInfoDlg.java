/*
 * Bottom-anchored dialog that shows one file's name, author, type, formatted size and time.
 * newInstance stores the FileInfo as a Parcelable argument, and initDialog inflates the layout,
 * binds the views and then fills them from that argument. One view is wired for clicks: it
 * dismisses the dialog and notifies the negative listener.
 */
package com.solnero.androidpdfchanger.pdfConverter.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnero.androidpdfchanger.model.localbean.FileInfo;
import com.solnero.androidpdfchanger.utils.DateUtil2;
import com.solnero.androidpdfchanger.pdfConverter.utils.FileUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import com.solnero.androidpdfchanger.AppHelper;

/**
 * @description 文件详情Dlg
 */
public class FileInfoDlg extends BaseHdDialog implements View.OnClickListener {

    private final static String ARG_TIPS_DATA = "arg_tips_data";
    private TextView tvName;
    private TextView tvAuthor;
    private TextView tvFormat;
    private TextView tvSize;
    private TextView tvTime;
    private FileInfo mFileInfo;


    @Override
    public void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.BOTTOM);
        View view = inflateContentView(2131492979);
        // Views must be bound before the argument is read, because the fields below are null until
        // initView runs.
        initView(view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This is the FileInfo that newInstance stored under ARG_TIPS_DATA.
            mFileInfo = bundle.getParcelable(ARG_TIPS_DATA);
            tvName.setText(mFileInfo.getName());
            tvAuthor.setText(mFileInfo.getAuthor());
            tvFormat.setText(mFileInfo.getType());
            // Size and time go through formatting helpers rather than being shown as raw numbers.
            tvSize.setText(FileUtils.INSTANCE.getFileSize(mFileInfo.getSize()));
            tvTime.setText(DateUtil2.getCommTimeStr(mFileInfo.getTime()));

        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        setWidthFull();
    }

    private void initView(View view) {
        // This is the only view given the click listener, and onClick checks for the same id.
        view.findViewById(2131297097).setOnClickListener(this);
        tvName = (TextView) view.findViewById(2131298525);
        tvAuthor = (TextView) view.findViewById(2131298409);
        tvFormat = (TextView) view.findViewById(2131298485);
        tvSize = (TextView) view.findViewById(2131298585);
        tvTime = (TextView) view.findViewById(2131298601);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Rapid repeat clicks are ignored, yet the click is still reported to the analytics
        // tracker on this early return, as on the normal path.
        if (AppHelper.isFastClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == 2131297097) {
            // The dialog is dismissed before the listener runs, so the callback sees it already
            // closing.
            dismiss();
            if (getNegativeClickListener() != null)
                getNegativeClickListener().onNegativeClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getAnimStyle() {
        return 2131886320;
    }

    /**
     * This factory is the way to supply the FileInfo, since initDialog only reads it from the
     * arguments Bundle.
     */
    public static FileInfoDlg newInstance(FileInfo data) {
        FileInfoDlg dlg = new FileInfoDlg();

        Bundle bundle = new Bundle();

        bundle.putParcelable(ARG_TIPS_DATA, data);
        dlg.setArguments(bundle);

        return dlg;
    }

}
