/*
 * Runs image recognition on one OCR result inside call(false), stores the output on that bean,
 * saves it as a new one-item record, then publishes the record and clears loading.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper
import com.solnero.androidpdfchanger.model.local.impl.LocalServiceImpl
import com.solnero.androidpdfchanger.model.local.impl.recognizeImage

suspend fun CropOneViewModel.imageCount(
    ocrResultBean: RCOcrResultBean,
    modelBean: ModelManager.ModelBean) {
    val result = call(false) {
        // The same folder name goes to recognizeImage and becomes the record's recordName.
        val folderName = LocalHelper.createRecordName(ocrResultBean.ocrType.des)
        val pair = LocalServiceImpl().recognizeImage(folderName,ocrResultBean,modelBean)
        val model = RCOcrRecordBean(
            recordName = folderName,
            ocrType = ocrResultBean.ocrType,
            cover = ocrResultBean.displayImage,
            childSize = 1,
        )
        // These are set before saveRecord, so the saved bean carries the recognition output.
        ocrResultBean.downloadFile = pair.first
        ocrResultBean.txtContentLine = pair.second
        model.ocrResult = mutableListOf(ocrResultBean)
        mLocalRepository.saveRecord(model,
            true,
            true,
            *listOf(ocrResultBean)
                .toTypedArray<RCOcrResultBean>()
        )
        // The record is published only after saveRecord returns.
        recordResultLive.value = model
        loading.value = false
    }
    // On failure only the loading state is reset
    result.error?.let {
        loading.value = false
    }
}
