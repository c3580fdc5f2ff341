/*
 * Callback that installs a newly received record into the fragment and rebuilds every view section
 * from it.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class OCRResultPreViewFragmentNewRecord(val fragment: OCRResultPreViewFragment) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.bean=bean
        // Resets to the first page before updatePageIndex reads it.
        fragment.pageIndex = 0
        fragment.updateActionVisibility()
        fragment.syncTempText()
        fragment.updatePageIndex(fragment.pageIndex)
        fragment.initPictures()
        fragment.initWords()
        fragment.initErrorCorrection()
        fragment.updateActionState()
    }

}
