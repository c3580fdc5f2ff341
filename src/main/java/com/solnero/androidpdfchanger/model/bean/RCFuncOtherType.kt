package com.solnero.androidpdfchanger.model.bean

/** PDF-to-other functions that run on the device instead of the server. */
enum class RCFuncOtherType {
    PDF2LongImage
}
