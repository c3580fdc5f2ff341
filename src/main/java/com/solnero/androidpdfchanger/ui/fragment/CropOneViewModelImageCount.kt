package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.LocalHelper

suspend fun CropOneViewModel.imageCount(
    ocrResultBean: RCOcrResultBean,
    modelBean: ModelManager.ModelBean) {
    val result = call(false) {
        val folderName = LocalHelper.createRecordName(ocrResultBean.ocrType.des)
        val pair = isAddImage.recognizeImage(folderName,ocrResultBean,modelBean)
        val model = RCOcrRecordBean(
            downloadFile = folderName,
            ocrType = ocrResultBean.ocrType,
            coverImg = ocrResultBean.displayImage,
            fileCount = 1,
        )
        // Recognition output is copied onto the bean before it is attached and saved, so the
        // stored record carries the file and text.
        ocrResultBean.downloadFile = pair.first
        ocrResultBean.textContent = pair.second
        model.ocrResult = listOf(ocrResultBean)
        isAddImage.saveOcrRecord(ocrRecordBean = model,
            isUpData = true,
            isAdd = true,
            *listOf(ocrResultBean)
                .toTypedArray<RCOcrResultBean>()
        )
        // Set only after the save returns; a throw earlier in this block leaves ocrRecord
        // unchanged.
        ocrRecord.value = model
        loading.value = false
    }
    // On failure only the loading state is reset
    result.exception?.let {
        loading.value = false
    }
}
