/*
 * Bottom sheet that shows a file's name, author, type, formatted size and time. These come from a
 * Parcelable passed in the fragment arguments. newInstance stores it, and initDialog inflates the
 * layout, binds the views, fills them, then makes the sheet full width and cancelable by back
 * press or an outside touch. The close icon dismisses the sheet and then notifies the base class's
 * negative listener.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.solnero.androidpdfchanger.R;
import com.solnero.androidpdfchanger.base.BaseHdDialog;
import com.solnero.androidpdfchanger.model.localbean.FileInfo;
import com.solnero.androidpdfchanger.utils.DateUtil2;
import com.solnero.androidpdfchanger.utils.FileUtils;
import com.solnero.framework.click.XClickUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class FileInfoDlg extends BaseHdDialog implements View.OnClickListener {

    private TextView tvAuthor;
    private TextView tvName;
    private TextView tvFormat;
    private TextView tvSize;
    private TextView tvTime;

    /**
     * Argument key that newInstance writes and initDialog reads back.
     */
    private static final String ARG_TIPS_DATA = "arg_tips_data";
    private FileInfo mFileInfo;

    public static FileInfoDlg newInstance(FileInfo tipsData) {
        FileInfoDlg f = new FileInfoDlg();
        Bundle args = new Bundle();
        args.putParcelable(ARG_TIPS_DATA, tipsData);
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.BOTTOM);
        View contentView = inflateContentView(R.layout.dialog_file_info);
        // The views must be bound before the argument values are written into them.
        initView(contentView);
        Bundle args = getArguments();
        if (null != args) {
            mFileInfo = args.getParcelable(ARG_TIPS_DATA);
            tvName.setText(mFileInfo.getName());
            tvAuthor.setText(mFileInfo.getAuthor());

            tvFormat.setText(mFileInfo.getType());
            // Size and time are shown through formatting helpers rather than as raw numbers.
            tvSize.setText(FileUtils.INSTANCE.getFileSize(mFileInfo.getSize()));
            tvTime.setText(DateUtil2.getCommTimeStr(mFileInfo.getTime()));
        }

        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(contentView);
        setWidthFull();
    }

    private void initView(View containView) {
        containView.findViewById(R.id.iv_close).setOnClickListener(this);
        tvName = containView.findViewById(R.id.tv_name);
        tvAuthor = containView.findViewById(R.id.tv_author);

        tvFormat = containView.findViewById(R.id.tv_format);
        tvSize = containView.findViewById(R.id.tv_size);
        tvTime = containView.findViewById(R.id.tv_time);
    }

    @Override
    public void onClick(View v) {
        // A rapid repeat tap is reported to the tracker and otherwise ignored.
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int id = v.getId();
        if (id == R.id.iv_close) {
            // Dismisses first, so the negative listener runs after the sheet has started closing.
            dismiss();
            if (null != getNegativeClickListener()) {
                getNegativeClickListener().onNegativeClick();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getAnimStyle() {
        return R.style.BottomDialogStyle;
    }
}
