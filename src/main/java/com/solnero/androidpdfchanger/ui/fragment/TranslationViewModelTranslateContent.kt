/*
 * Translates content from the selected source language to the target language through the OCR
 * repository; when the record holds exactly one result, it stores the text, translation and
 * languages there and saves the record with its results replaced. The translation is returned
 * either way.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.runOcrBlock
import com.solnero.androidpdfchanger.utils.WindowUtils
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.repository.impl.translateText

suspend fun TranslationViewModel.translateContent(
    content: String,
    ocrRecordBean: RCOcrRecordBean
): String {
    // Both language values are force-unwrapped, so an unset source or target language throws
    // before any request.
    val translateContent = ocrRepository.translateText(
        sourceLang.value!!.value,
        targetLang.value!!.value,
        content
    )
    // Only a record with a single result is updated and saved
    if (ocrRecordBean.ocrResult.size == 1) {
        ocrRecordBean.firstResult?.let { result ->
            if (WindowUtils.isOcrType(ocrRecordBean.ocrType)) {
                runOcrBlock {
                    result.txtContentSmart = content
                    result.translateContent = translateContent
                }
            } else {
                // Non-OCR records keep the edited content in the line or smart field, chosen by
                // isLine.
                if (result.isLine) {
                    result.txtContentLine = content
                } else {
                    result.txtContentSmart = content
                }
                result.translateContent = translateContent
            }
            result.tranLangType = sourceLang.value!!
            result.translateLangType = targetLang.value!!
        }
        // firstResult!! throws if that single result is null.
        localRecordRepository.saveRecord(
            ocrRecordBean,
            checkName = false,
            replaceResults = true,
            ocrRecordBean.firstResult!!
        )
    }
    return translateContent
}
