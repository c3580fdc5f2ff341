package com.solnero.androidpdfchanger.model.bean

/**
 * A signature placed on a page: the picture, its size, the page size it was placed on, and the
 * view's matrix values ([floatArray]) and elevation ([elf]) once moved.
 */
data class RCSignBean(
    var id: String = "",
    var path: String = "",
    var width: Int = 0,
    var height: Int = 0,
    var pageWidth: Int = 0,
    var pageHeight: Int = 0,
    var isNew: Boolean = false,
    var edit: Boolean = false,
    var floatArray: FloatArray? = null,
    var elf: Float = 0f
)
