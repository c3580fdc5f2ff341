/*
 * Closes the contact-customer-service dialog when its close button is clicked and reports that
 * click to SensorsData analytics.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import android.app.Dialog
import android.view.View

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 联系客服弹框点击关闭按钮
 */
internal class CustomServiceClickListener(val dialog: Dialog) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The dialog is dismissed before the click is tracked.
        dialog.dismiss()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
