/*
 * Saves an imported file as a new local record with one result whose crop and original paths both
 * point at that file, and posts the record to _localRecord only when the call succeeds.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalHelper

// 保存导入的文件为本地记录，成功后显示到 ui
suspend fun BasePdfEditViewModel.saveImportFileRecord(ocrType: RCOcrType,fileName: String, filepath: String) {
    call(false){
        val tempRecord = RCOcrRecordBean(LocalHelper.createRecordName(ocrType.des), ocrType)

        tempRecord.let {
            it.ocrType = ocrType
            it.recordName = fileName
            var resultBeans = arrayListOf(RCOcrResultBean(
                ocrType = ocrType,
                cropFile = filepath,
                originalFile = filepath
            ))

            //插入数据库
            mLocalRepository.saveResults(resultBeans)

            tempRecord.pdfConfig.pdfPath= filepath

            mLocalRepository.saveRecord(
                tempRecord, false, true, *resultBeans.toTypedArray())

            // The let block returns the record, which becomes the value passed to onSuccess.
            tempRecord
        }
    }.onSuccess {
        _localRecord.postValue(it)
    }
}
