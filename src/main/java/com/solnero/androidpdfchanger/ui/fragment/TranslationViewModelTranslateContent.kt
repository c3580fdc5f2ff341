package com.solnero.androidpdfchanger.ui.fragment

import app.base.common.coroutine.runOcrBlock
import app.base.common.utils.WindowUtils
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

suspend fun TranslationViewModel.translateContent(
    content: String,
    ocrRecordBean: RCOcrRecordBean
): String {
    // Both language values must be set; a null throws before the request is sent.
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
                    result.setTxtContentSmart(content)
                    result.setTranslateContent(translateContent)
                }
            } else {
                // Line-mode results store the source text as line content; others as smart
                // content.
                if (result.isLine) {
                    result.setTxtContentLine(content)
                } else {
                    result.setTxtContentSmart(content)
                }
                result.setTranslateContent(translateContent)
            }
            result.setTranLangType(sourceLang.value!!)
            result.setTranslateLangType(targetLang.value!!)
        }
        localRecordRepository.saveRecord(
            ocrRecordBean,
            deleteResult = true,
            insertResult = true,
            ocrRecordBean.firstResult!!
        )
    }
    // The translation is returned whether or not the record was updated.
    return translateContent
}
