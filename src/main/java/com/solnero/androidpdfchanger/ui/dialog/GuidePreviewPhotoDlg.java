/*
 * Centred guide dialog that closes itself after three one-second ticks of the parent countdown. It
 * also closes at once on a tap anywhere on its content, and tapping outside or pressing back
 * cancels it.
 */
package com.solnero.androidpdfchanger.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.solnero.androidpdfchanger.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class GuidePreviewPhotoDlg extends AutoMissDlg {

    public static GuidePreviewPhotoDlg newInstance() {
        Bundle args = new Bundle();
        GuidePreviewPhotoDlg f = new GuidePreviewPhotoDlg();
        f.setArguments(args);
        return f;
    }

    @Override
    protected void initDialog(Dialog dialog) {
        setDialogGravity(Gravity.CENTER);
        View containView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_guide_preview_photo, null);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        dialog.setContentView(containView);
        // A tap on the content dismisses early. The parent's onDismiss then stops the countdown
        // thread.
        containView.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected int getAnimStyle() {
        return R.style.GuideDialogStyle2;
    }

    @Override
    public int getTotalInterval() {
        return 3;
    }

    @Override
    public void onIntervalChanged(int curInterval, int totalInterval) {

    }
}
