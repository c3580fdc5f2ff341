package com.solnero.androidpdfchanger.pdfConverter.widget

/** Where a box of [size] starts when it is placed in [total] px at 1/[parts] of the space left, after [padding]. */
object LayoutOffsets {
    @JvmStatic
    fun getOffset(total: Int, size: Int, parts: Int, padding: Int): Int = (total - size) / parts + padding
}
