/*
 * Cancels the running OCR in the view model and shows the given message as a toast.
 */
package com.solnero.androidpdfchanger.ui.fragment

/**
 * OCR 取消回调
 */
internal class OcrCancelCallback(
    private val fragment: MultipleImageOcrFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        fragment.viewModel.cancelOcr()
        fragment.toast.showText(message)
    }
}
