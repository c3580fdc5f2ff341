/*
 * Reloads the fragment's record with its id list on a refresh event; unlike the box-mode handler,
 * it sets no error-correction flag.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCEvent

class OCRResultPreViewFragmentRecordFresh (private val fragment: OCRResultPreViewFragment):
    Function1<RCEvent.RecordFresh, Unit> {
    override fun invoke(p1: RCEvent.RecordFresh) {
        fragment.viewModel.getRecordById(fragment.bean.id, idList = fragment.listIds)

    }

}
