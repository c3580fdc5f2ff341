/*
 * Deletes one OCR record through the repository inside the view model's call wrapper.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

suspend fun BasePdfEditViewModel.deleteOcrRecordBean(ocrRecordBean:RCOcrRecordBean){
    call {
        mLocalRepository.deleteRecords(ocrRecordBean)
    }
}
