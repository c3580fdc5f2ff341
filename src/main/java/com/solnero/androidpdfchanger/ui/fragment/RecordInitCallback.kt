/*
 * Installs a received RCOcrRecordBean as the fragment's record and refreshes the preview from it.
 * It shows the record name, feeds the config and OCR results to pdfImageVm, and 100 ms later
 * triggers a compress click. It then either regenerates the PDF once if needRefresh is set, or
 * schedules OCR 100 ms later while the dialog is showing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.os.Handler
import android.os.Looper
import com.solnero.androidpdfchanger.databinding.FragmentRcPdfImagePreViewBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean

class RecordInitCallback(private val fragment: RCPdfImagePreViewFragment) : (Any) -> Unit {
    override fun invoke(value: Any) {
        fragment.record = value as RCOcrRecordBean
        // No compressed sizes known yet: generate the PDF first.
        if (fragment.record.pdfConfig.compressSize.level1Size == 0L && fragment.record.pdfConfig.compressSize.level2Size == 0L && fragment.record.pdfConfig.compressSize.level3Size == 0L) {
            fragment.viewModel.image2Pdf(fragment.record)
        }
        (fragment.mDataBinding as FragmentRcPdfImagePreViewBinding).txtTitleCorResult.text = fragment.record.recordName
        // The loading flag is true only while the config carries a mask.
        fragment.loadingState.value = fragment.record.pdfConfig.mask != null
        val adapter = fragment.pdfImageVm
        adapter.pdfMakeConfig = fragment.record.pdfConfig
        adapter.setList(fragment.record.ocrResult)
        // The calling thread needs a looper, or the !! throws.
        Handler(Looper.myLooper()!!).postDelayed({
            fragment.pdfImageVm.clickCompress()
        }, 100)
        if (fragment.needRefresh) {
            fragment.needRefresh = false
            fragment.viewModel.image2Pdf(fragment.record)
        } else {
            if (fragment.isShowDialog.value) {
                Handler(Looper.myLooper()!!).postDelayed({
                    fragment.viewModel.pdfToOcr(fragment.record)
                }, 100)
            }
        }
    }
}
