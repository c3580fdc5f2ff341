/*
 * Reacts to a box-mode event by setting the fragment's error-correction flag and reloading its
 * record with the stored id list.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCEvent

class OCRResultPreViewFragmentBoxModeChange (private val fragment: OCRResultPreViewFragment):
    Function1<RCEvent.BoxMode, Unit> {
    override fun invoke(p1: RCEvent.BoxMode) {
        fragment.errorCorrectionFlag = true
        fragment.viewModel.getRecordById(fragment.bean.id, idList = fragment.listIds)
    }

}
