package com.solnero.androidpdfchanger.ui.fragment

class OCRResultPreViewFragmentMOcrProgressPop21 (private val outer: _mOcrProgressPop2):
    Function0<Unit> {
    override fun invoke() {
        outer.apply {
            // Only asks the view model to cancel OCR; nothing else changes here.
            fragment.viewModel.cancelOcr()
        }
    }

}
