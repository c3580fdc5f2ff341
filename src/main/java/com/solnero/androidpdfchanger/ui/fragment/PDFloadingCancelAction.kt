package com.solnero.androidpdfchanger.ui.fragment

internal class PDFloadingCancelAction(private val fragment: MultipleImageOcrFragment): () -> Unit {
    override fun invoke() {
        // Cancels the OCR work through the fragment's view model.
        fragment.viewModel.cancelOcr()
    }
}
