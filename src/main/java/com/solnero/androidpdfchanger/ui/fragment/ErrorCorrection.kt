package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

// Runs the correction request with the loading state shown, then handles its result.
suspend fun OCRResultViewModel.errorCorrectionTask(ocrResultBean: RCOcrResultBean) {
    call(loadState = true) {
        errorCorrectionBlock(ocrResultBean)
    }.onResult {
       // Runs only after call returns its result, so the correction block has finished.
       errorCorrectionCallback()
    }
}
