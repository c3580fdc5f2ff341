package com.solnero.androidpdfchanger.utils

import android.content.res.Resources

/** Sizes in dp converted to pixels of this screen. */
object Dimens {
    @JvmStatic
    fun dp(value: Float): Int = (value * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
}
