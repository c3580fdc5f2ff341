package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.repository.impl.errorCorrection

// Runs the correction request with the loading state shown, then handles its result.
suspend fun OCRResultViewModel.errorCorrectionTask(ocrResultBean: RCOcrResultBean) {
    call(showLoading = true) {
        mOcrRepository.errorCorrection(ocrResultBean)
    }.onSuccess {
       // Runs only after call returns its result, so the correction block has finished.
       correctionResult.value = it
    }
}
