package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCLangType
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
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
    }.onSuccess {
        // Uses the first item's OCR type for the dialog label, so tempList must not be empty.
        DialogHelper.showLoading(tempList[0].ocrType.des)
        //没有结果就创建新的OCR记录对象
        if (result.element == null) {
            result.element = RCOcrRecordBean()
        }
        loading.postValue(false)
        // result.element was filled just above, so the !! cannot throw here.
        recordResultLive.postValue(result.element!!)

    }.onFailure {
        DialogHelper.hideLoading(tempList[0].ocrType.des, false)
        // Progress is pushed to 100 on failure too, so the bar still ends.
        progress.postValue(100)
        loading.postValue(false)
    }

}
