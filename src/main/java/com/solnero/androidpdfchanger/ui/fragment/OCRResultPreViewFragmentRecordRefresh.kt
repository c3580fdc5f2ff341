/*
 * Callback that applies an updated record while keeping the current page, then either refreshes
 * only the word fragments or rebuilds the pictures and words.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.databinding.OcrResultBinding
class OCRResultPreViewFragmentRecordRefresh(val fragment: OCRResultPreViewFragment,val binding:OcrResultBinding) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        fragment.bean = bean

        binding.txtTitleCorResult.text = fragment.bean.recordName
        fragment.updateActionVisibility()
        fragment.syncTempText()

        // The flag is cleared before refreshing, so only this one refresh takes the lighter
        // word-fragment path and later refreshes rebuild fully.
        if (fragment.errorCorrectionFlag) { //需要更新纠错状态
            fragment.errorCorrectionFlag = false
            fragment.refreshWordFragments(false)
        } else {
            fragment.initPictures()
            fragment.initWords()
            fragment.updatePageIndex(fragment.pageIndex)
        }

        fragment.initErrorCorrection()
        fragment.updateActionState()
    }

}
