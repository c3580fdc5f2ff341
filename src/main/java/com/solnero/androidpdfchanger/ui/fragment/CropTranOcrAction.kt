/*
 * Runs one OCR pass for CropTranViewModel. run wraps recognizeAndSave in the model's call helper
 * and clears the loading flag on completion and on error, also toasting the error message.
 * recognizeAndSave gets text from the OCR repository, rejects an empty result, saves a new record
 * with that result, then posts the record.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.text.TextUtils
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCTranLangType
import com.solnero.androidpdfchanger.model.bean.UIDataProvider
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.model.repository.impl.recognize

/**
 * Recognizes the text of the cropped image, stores it as a new OCR record
 * and publishes that record to the view model.
 */
internal class CropTranOcrAction(
    private val model: CropTranViewModel,
    private val ocrResultBean: RCOcrResultBean
) {
    suspend fun run() {
        model.call(true) {
            recognizeAndSave()
        }.onComplete {
            model.mutableLoading.value = false
        }.onError {
            model.mutableLoading.value = false
            model.toast(it.message)
        }
    }

    private suspend fun recognizeAndSave() {
        val result = model.mOcrRepository.recognize(ocrResultBean)
        if (TextUtils.isEmpty(result.txtContentLine)) {
            // Null or empty line text throws OcrException(20013), so nothing is saved or
            // published.
            throw OcrException(20013)
        }
        val (ocrType, langType) = result
        val title = LocalHelper.createRecordName(ocrType.des)
        val imageBean = RCOcrRecordBean(title, ocrType, langType)
        // Languages missing from the map fall back to AUTO; it is set before saving so the stored
        // result carries it.
        result.tranLangType =
            UIDataProvider.langToTranLangMap()[result.langType] ?: RCTranLangType.AUTO
        model.mLocalRepository.saveRecord(imageBean, true, true, result)
        // Posted only after saveRecord returns, so observers receive a record that has already
        // been stored.
        model.mutableOcrResult.value = imageBean
    }
}
