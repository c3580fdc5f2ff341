package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog as CancelableLoadingDialog

class QuickPdfScanFragmentPdfLoadingDialogFactory(
    val owner: QuickPdfScanFragment
) : () -> CancelableLoadingDialog {
    /**
     * Builds a new dialog on every call, bound to the owner's activity.
     */
    override fun invoke(): CancelableLoadingDialog {
        return CancelableLoadingDialog(this.owner.mActivity,
            QuickPdfScanFragmentPdfLoadingDialogCancel(this))
    }

}
