package com.solnero.androidpdfchanger.utils

import com.solnero.androidpdfchanger.model.bean.RCOcrType

/** Which functions are recognition tasks. */
object WindowUtils {
    /** True for the types that read text or objects from an image on the server (they name an OCR task). */
    @JvmStatic
    fun isOcrType(type: RCOcrType?): Boolean = !type?.ocr.isNullOrEmpty()
}
