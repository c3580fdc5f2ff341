package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/** What the pages of the OCR result page ask of it: the page shown, a page's result, the correction button. */
interface OcrPageCallback {
    val index: Int

    fun getOcrResultAt(index: Int): RCOcrResultBean?

    fun updateErrorCorrectionState(enable: Boolean)
}
