package com.solnero.androidpdfchanger.pdfConverter.frag

class QuickPdfScanFragmentInitView61(
    val quickPdfScanFragmentInitView6: QuickPdfScanFragmentInitView6,
) :
    Runnable {
    /**
     * Closes the host activity 60 ms after the import reaches 100.
     */
    override fun run() {
        quickPdfScanFragmentInitView6.fragment.mActivity.finish()
    }
}
