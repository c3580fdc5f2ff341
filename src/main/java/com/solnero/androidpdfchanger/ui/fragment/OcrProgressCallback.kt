/*
 * Wraps the ViewModel as an (Int) -> Unit progress callback.
 */
package com.solnero.androidpdfchanger.ui.fragment

/**
 * 进度回调，将进度推送到 ViewModel
 */
class OcrProgressCallback(
    private val owner: QuickPdfTransformFragment.QuickTransformViewModel
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        // postValue lets OCR work report progress from background threads.
        owner.progress.postValue(progress)
    }
}
