package com.solnero.androidpdfchanger.pdfConverter.utils

import android.app.Activity
import androidx.core.view.WindowCompat

/** The status bar's colour. */
object StatusBarUtils {
    @JvmStatic
    fun setColor(activity: Activity, color: Int) {
        activity.window.statusBarColor = color
    }

    /** Dark status bar icons and text (for a light status bar) or light ones. */
    @JvmStatic
    fun setTextDark(activity: Activity, dark: Boolean) {
        WindowCompat.getInsetsController(activity.window, activity.window.decorView).isAppearanceLightStatusBars = dark
    }
}
