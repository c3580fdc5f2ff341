/*
 * Takes the OCR results, sets the save-on-exit flag from whether loading is still in progress
 * (false when unknown), then passes the list to the fragment.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class InitViewOcrResultsCallback(private val owner: MultipleImageOcrFragment) : Function1<List<RCOcrResultBean>, Unit> {
    override fun invoke(ocrResultList: List<RCOcrResultBean>) {
        owner.shouldSaveOnExit = owner.viewModel.loadingLive.value ?: false
        // Process OCR results list
        owner.toOcrResult(ocrResultList)
    }
}
