/*
 * Applies a chosen page size: writes it into the record's PDF config, persists that config, then
 * regenerates the PDF without a result callback.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCPdfSize

internal class PdfSizeApplyLambda(private val fragment: RCPdfImagePreViewFragment) : (RCPdfSize) -> Unit {
    override fun invoke(it: RCPdfSize) {
        fragment.record.pdfConfig.size = it
        fragment.pdfImageVm.savePdfConfig(fragment.record.pdfConfig)
        fragment.viewModel.image2Pdf(fragment.record)
    }
}
