/*
 * Runnable that finishes the fragment's activity, reaching it through the import-progress
 * callback.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

class QuickPdfScanFragmentImportDoneFinish(
    val importProgress: QuickPdfScanFragmentImportProgress,
) :
    Runnable {
    override fun run() {
        importProgress.fragment.mActivity.finish()
    }
}
