package com.solnero.androidpdfchanger.model.bean

/** The A4 page made from an ID-card or ticket scan: its picture and its watermark. */
class RCA4Image(var imagePath: String = "", var isHaveOcr: Boolean = false) {
    private var maskValue: RCMask? = null

    val mask: RCMask? get() = maskValue

    fun setMask(mask: RCMask?) {
        maskValue = mask
    }

    fun hasWatermark(): Boolean = !maskValue?.text.isNullOrEmpty()
}
