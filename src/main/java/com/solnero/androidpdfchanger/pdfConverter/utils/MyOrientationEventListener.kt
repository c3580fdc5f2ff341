/*
 * Snaps raw sensor degrees to 0, 90, 180 or 270 and passes the result to a callback.
 */
package com.solnero.androidpdfchanger.pdfConverter.utils

import android.content.Context
import android.view.OrientationEventListener

class MyOrientationEventListener : OrientationEventListener {

    var mCallBack: (Int) -> Unit

    constructor(
        context: Context?,
        callback: (Int) -> Unit
    ) : super(context) {
        this.mCallBack = callback
    }

    override fun onOrientationChanged(orientation: Int) {
        mCallBack.invoke(
            when (orientation) {
                // Unknown (device lying flat) and angles within 30 of 0 report 0.
                OrientationEventListener.ORIENTATION_UNKNOWN -> 0
                in SENSOR_ANGLE..(360 - SENSOR_ANGLE) -> {
                    // Only angles near 90, 180 or 270 report a value. For example, 130 returns
                    // without invoking the callback, so the caller keeps its last value.
                    if (orientation > 60 && orientation < 120) {
                        90
                    } else if (orientation > 150 && orientation < 210) {
                        180
                    } else if (orientation > 240 && orientation < 300) {
                        270
                    } else {
                        return
                    }
                }
                else -> 0
            }
        )
    }

    companion object {
        private const val SENSOR_ANGLE = 30
    }

}
