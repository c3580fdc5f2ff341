package com.solnero.androidpdfchanger.utils

import android.content.Context

/** Screen sizes that RecognizeApp measures at start, in pixels. */
object ScreenUtils {
    var screenWidth: Int = 0
    var screenHeight: Int = 0
    var statusBarHeight: Int = 0
    var navigationBarHeight: Int = 0

    val statusHeight: Int
        get() = statusBarHeight

    val bottomNavHeight: Int
        get() = navigationBarHeight

    /** The screen's height in pixels. */
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun getStatusBarHeight(context: Context): Int {
        val id = context.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
