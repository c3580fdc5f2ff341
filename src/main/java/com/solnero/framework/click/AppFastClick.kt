/*
 * Wraps a view's click listener so taps for which XClickUtil.isFastDoubleClick returns true skip
 * the caller's listener, while every tap, skipped or not, is still reported to
 * SensorsDataAutoTrackHelper.
 */
package com.solnero.framework.click

import android.view.View

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

fun View.setOnFastClick(onClickListener: View.OnClickListener?) {
    setOnClickListener { v ->
        if (XClickUtil.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return@setOnClickListener
        }
        onClickListener?.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

/**
 * Java callers see this overload as setOnFastClickOn.
 */
@JvmName("setOnFastClickOn")
fun setOnFastClick(view: View, onClickListener: View.OnClickListener?) {
    view.setOnFastClick(onClickListener)
}
