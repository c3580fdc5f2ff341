package com.solnero.androidpdfchanger.model.local.impl

import android.graphics.Color

/** Top-to-bottom gradient colours of the ID photo backgrounds. */
object ReflectionFactory {
    @JvmField val DEFAULT = intArrayOf(Color.WHITE, Color.WHITE)
    @JvmField val RED = intArrayOf(Color.parseColor("#F00001"), Color.parseColor("#F00001"))
    @JvmField val BLUE = intArrayOf(Color.parseColor("#3C90E8"), Color.parseColor("#3C90E8"))
    @JvmField val RED_GRADUAL = intArrayOf(Color.parseColor("#F00001"), Color.parseColor("#FFB4B4"))
    @JvmField val GRAY_GRADUAL = intArrayOf(Color.parseColor("#5A5A5A"), Color.parseColor("#E6E6E6"))
    @JvmField val BLUE_GRADUAL = intArrayOf(Color.parseColor("#3C90E8"), Color.parseColor("#C8E0FA"))
}
