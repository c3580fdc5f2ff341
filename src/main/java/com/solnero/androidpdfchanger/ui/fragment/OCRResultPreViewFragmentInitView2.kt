package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.databinding.OcrResultBinding
class OCRResultPreViewFragmentInitView2(val fragment: OCRResultPreViewFragment,val binding:OcrResultBinding) : (RCOcrRecordBean) -> Unit {
    override fun invoke(bean: RCOcrRecordBean) {
        // The record is assigned first because the title and tool updates below read
        // fragment.record.
        fragment.record = bean

        binding.txtTitleCorResult.text = fragment.record.recordName
        fragment.updateToolVisibility()
        fragment.syncTempText()

        if (fragment.updateErrorCorrectionState) { //需要更新纠错状态
            // The flag is cleared before the refresh, so it applies to one update only. This path
            // skips rebuilding pictures, words and the page index.
            fragment.updateErrorCorrectionState = false
            fragment.refreshWordFragments(false)
        } else {
            fragment.initPictures()
            fragment.initWords()
            fragment.updatePageIndex(fragment.pageIndex)
        }

        fragment.checkErrorCorrection()
        fragment.updateCheckTextIcon()
    }

}
