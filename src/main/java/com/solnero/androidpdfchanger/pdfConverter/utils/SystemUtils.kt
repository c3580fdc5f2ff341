package com.solnero.androidpdfchanger.pdfConverter.utils

import com.solnero.androidpdfchanger.AppHelper

/** Toasts and the last click and event records that screens share to drop repeated taps. */
object SystemUtils {
    @JvmStatic
    var lastClickTime: Long = 0

    @JvmStatic
    var lastClickKey: String = ""

    @JvmStatic
    var lastEventTime: Long = 0

    @JvmStatic
    var lastEventKey: String = ""

    @JvmStatic
    fun toast(resId: Int) = AppHelper.showToast(resId)

    @JvmStatic
    fun toast(message: String) = AppHelper.showToast(message)
}
