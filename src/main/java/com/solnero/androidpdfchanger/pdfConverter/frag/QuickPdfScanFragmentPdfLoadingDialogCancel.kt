/*
 * Cancel callback for the loading dialog that calls cancelOcr on the owning fragment's
 * mScanPDFViewModel.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

class QuickPdfScanFragmentPdfLoadingDialogCancel(
    val owner: QuickPdfScanFragmentPdfLoadingDialogFactory
) : () -> Unit {
    override fun invoke() {
        this.owner.owner.mScanPDFViewModel.cancelOcr()
    }

}
