package com.solnero.androidpdfchanger.model.bean

/** The A4 page made from an ID-card or ticket scan: its picture, the fields read off it and its watermark. */
class RCA4Image(var imagePath: String = "", var isHaveOcr: Boolean = false) {
    /** The fields read off the ticket (name → value). */
    var info: MutableMap<String, String> = mutableMapOf()

    /** The fields the user added to the ticket (name → value). */
    var extraInfo: MutableMap<String, String> = mutableMapOf()

    /** [info] as list rows, in order. */
    val info_2: List<RCTicketInfo> get() = info.map { RCTicketInfo(it.key, it.value) }

    /** [extraInfo] as list rows, in order. */
    val extraInfo_2: List<RCTicketInfo> get() = extraInfo.map { RCTicketInfo(it.key, it.value) }

    private var maskValue: RCMask? = null

    val mask: RCMask? get() = maskValue

    fun setMask(mask: RCMask?) {
        maskValue = mask
    }

    fun hasWatermark(): Boolean = !maskValue?.text.isNullOrEmpty()
}
