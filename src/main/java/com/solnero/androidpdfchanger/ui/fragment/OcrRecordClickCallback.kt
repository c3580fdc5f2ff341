/*
 * Handles a clicked OCR record: while shouldSaveOnExit is set, a click only clears that flag; any
 * later click opens the record's OCR result.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

/**
 * OCR 记录点击回调
 */
internal class OcrRecordClickCallback(
    private val fragment: MultipleImageOcrFragment
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(bean: RCOcrRecordBean) {
        if (fragment.shouldSaveOnExit) {
            fragment.shouldSaveOnExit = false
        } else {
            fragment.toOcrResult(bean.ocrResult)
        }
    }
}
