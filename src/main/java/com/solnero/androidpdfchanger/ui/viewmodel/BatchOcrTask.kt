package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalHelper
import kotlin.jvm.internal.Ref
import com.solnero.androidpdfchanger.utils.DialogHelper

/**
 * 批量OCR任务
 *
 * @param result 识别记录，成功后为空则新建
 */
internal suspend fun BaseOcrViewModel.batchOcrTask(
    tempList: ArrayList<RCOcrResultBean>,
    isObjectRecognition: Boolean,
    isVip: Boolean,
    needDownload: Boolean,
    ocrType: RCOcrType,
    result: Ref.ObjectRef<RCOcrRecordBean?>,
    isAgainOcr: Boolean,
    langType: RCLangType
) {
    call(false) {
        batchOcrItems(tempList, isObjectRecognition, isVip, needDownload, ocrType, isAgainOcr, langType)
            // Pages of a record keep their text in it.
            .also { if (isAgainOcr) mLocalRepository.saveResults(it) }
            // 没有记录就创建新的OCR记录 (of this type and language, the results its pages) and keep it among the records
            .also { pages ->
                if (result.element == null) result.element = RCOcrRecordBean(LocalHelper.createRecordName(ocrType.des), ocrType, langType,
                    cover = pages[0].displayImage).also { it.ocrResult = pages; mLocalRepository.saveRecord(it, true, false, *pages.toTypedArray()) }
            }
    }.onSuccess {
        // Uses the first item's OCR type for the dialog label, so tempList must not be empty.
        DialogHelper.hideLoading(tempList[0].ocrType.des, true)
        loading.postValue(false)
        // result.element was filled in the call above, so the !! cannot throw here.
        recordResultLive.postValue(result.element!!)

    }.onFailure {
        DialogHelper.hideLoading(tempList[0].ocrType.des, false)
        // Progress is pushed to 100 on failure too, so the bar still ends.
        progress.postValue(100)
        loading.postValue(false)
    }

}
