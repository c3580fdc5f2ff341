package com.solnero.androidpdfchanger.ui.fragment

internal class PDFloadingCancelAction(private val `$dialog`: PDFloadingDialog2): () -> Unit {
    override fun invoke() {
        // Cancels the OCR work through the fragment's view model, not through the dialog.
        this.`$dialog`.fragment.viewModel.cancelOcr()
    }
}
