package com.solnero.androidpdfchanger.ui.fragment.home

import android.app.Dialog
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CustomServiceClickListener(
    val dialog: Dialog
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(view: View?) {
        dialog.dismiss()
        // Reports the click to Sensors Data analytics after the dialog is dismissed.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
