/*
 * Runs the size calculation through the view model's call helper and posts a successful result to
 * compressSize.
 */
package com.solnero.androidpdfchanger.ui.viewmodel

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

suspend fun RecordViewModel.getPdfCompressSize(ocrRecordBean: RCOcrRecordBean) {

    call(true) { calculateCompressSize(ocrRecordBean) }.onSuccess(compressSize::postValue)
}
