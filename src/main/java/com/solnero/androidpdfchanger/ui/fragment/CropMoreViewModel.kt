package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.viewmodel.BaseOcrViewModel
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

/**
 * The view model of CropMoreFragment: the repositories pass straight to BaseOcrViewModel.
 */
class CropMoreViewModel(
    mLocalRepository: LocalRepository,
    mOcrRepository: OcrRepositoryImpl
) : BaseOcrViewModel(mLocalRepository, mOcrRepository) {

    val loadingLiveData get() = loadingLive

    /** Saves the pages as one record (and its PDF) and hands the record to recordResultLive. */
    fun batchSaveImage(ocrResultList: List<RCOcrResultBean>, isCloudControlClosed: Boolean) {
        batchSaveImage2Pdf(ocrResultList) { recordResultLive.value = it }
    }
}
