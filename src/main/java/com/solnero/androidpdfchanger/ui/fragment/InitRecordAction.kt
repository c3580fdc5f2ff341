/*
 * Stores an untyped record on the fragment, shows its name as the title and reports through
 * stateLiveData whether it arrived with a mask.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class InitRecordAction(private val fragment: RCPdfAddWaterFragment) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        fragment.record = p1 as RCOcrRecordBean
        fragment.mDataBinding.txtTitleCorResult.text = fragment.record.recordName
        // This is set before the empty mask below is added, so it reflects the record as it was
        // received.
        fragment.stateLiveData.value = fragment.record.pdfConfig.mask != null
        // A record without a mask gets an empty one and is rendered again
        if (fragment.record.pdfConfig.mask == null) {
            fragment.record.pdfConfig.mask = RCMask()
            fragment.viewModel.image2Pdf(fragment.record)
        }
        // This runs on both paths, so pdfImageVm also gets any mask created just above.
        fragment.pdfImageVm.also {
            it.updateConfig(fragment.record.pdfConfig)
        }
    }
}
