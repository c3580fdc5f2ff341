/*
 * Handles a loaded OCR record: stores it on the fragment, gives its pdf config and OCR results to
 * setSignVm, resets the page label to the first page, adds every page's sign count to
 * mPdfFileSignSize, then calls setSaveUi.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.databinding.FragmentRcSetSignCopyBinding
class RCSetSignCopyFragmentRecordLoaded(
    val thisApply: FragmentRcSetSignCopyBinding,
    val fragment: RCSetSignCopyFragment
) : Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        with(fragment) {
            record = it
            setSignVm.updateData(record.pdfConfig, record.ocrResult)
            thisApply.tvPageIndex.text = "1/${setSignVm.size}"
            // Total number of signs across all pages of the record
            record.ocrResult.forEach {
                mPdfFileSignSize += it.signs.size
            }
            setSaveUi()
        }
    }
}
