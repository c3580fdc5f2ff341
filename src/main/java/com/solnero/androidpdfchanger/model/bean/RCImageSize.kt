package com.solnero.androidpdfchanger.model.bean

/** Pixel size of a result image. */
data class RCImageSize(var width: Int = 0, var height: Int = 0)
