package com.solnero.androidpdfchanger.pdfConverter.utils

import android.app.Activity

/** The status bar's colour. */
object StatusBarUtils {
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }
}
