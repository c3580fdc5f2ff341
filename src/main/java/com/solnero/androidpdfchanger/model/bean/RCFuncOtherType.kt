package com.solnero.androidpdfchanger.model.bean

/** PDF-to-other functions that run on the device instead of the server. */
enum class RCFuncOtherType {
    PDF2LongImage
}

/** The device-side function of a function type, null for the ones the server does. */
fun RCOcrType.toRCFuncOtherType(): RCFuncOtherType? = when (this) {
    RCOcrType.PDF2LONGIMAGE -> RCFuncOtherType.PDF2LongImage
    else -> null
}
