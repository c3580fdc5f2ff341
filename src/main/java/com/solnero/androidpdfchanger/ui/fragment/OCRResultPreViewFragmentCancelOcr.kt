/*
 * Zero-argument callback that asks the preview fragment's view model to cancel OCR.
 */
package com.solnero.androidpdfchanger.ui.fragment

class OCRResultPreViewFragmentCancelOcr (private val fragment: OCRResultPreViewFragment):
    Function0<Unit> {
    override fun invoke() {
        run {
            fragment.viewModel.cancelOcr()
        }
    }

}
