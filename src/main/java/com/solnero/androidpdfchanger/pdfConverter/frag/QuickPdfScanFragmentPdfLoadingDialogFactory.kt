/*
 * Builds a PdfLoadingDialog on the fragment's mActivity and passes a cancel callback that ends up
 * calling cancelOcr.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog

class QuickPdfScanFragmentPdfLoadingDialogFactory(
    val owner: QuickPdfScanFragment
) : () -> PdfLoadingDialog {
    override fun invoke(): PdfLoadingDialog {
        return PdfLoadingDialog(this.owner.mActivity,
            QuickPdfScanFragmentPdfLoadingDialogCancel(this))
    }

}
