/*
 * Handles a loaded record by storing it on the fragment, feeding its pdfConfig and ocrResult into
 * setSignVm, resetting the label to page 1, totalling its signs and then calling setSaveUi.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.databinding.FragmentSetSignNewBinding
class RCSetSignNewFragmentRecordLoaded(
    private val binding: FragmentSetSignNewBinding,
    private val fragment: RCSetSignNewFragment
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(record: RCOcrRecordBean) {
        fragment.record = record
        fragment.setSignVm.updateData(fragment.record.pdfConfig, fragment.record.ocrResult)
        binding.tvPageIndex.text = """1/${fragment.setSignVm.size}"""
        // Add up the signatures already placed on every page
        for (bean in fragment.record.ocrResult) {
            // Adds to the current total without resetting it first.
            fragment.mPdfFileSignSize += bean.signs.size
        }
        fragment.setSaveUi()

    }
}
