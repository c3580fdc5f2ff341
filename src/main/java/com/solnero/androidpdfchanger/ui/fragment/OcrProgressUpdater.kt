/*
 * Builds a callback forwarding OCR progress to the progress popup.
 */
package com.solnero.androidpdfchanger.ui.fragment

fun RCMultipleImagePreviewFragment.OcrProgressUpdater(fragment: RCMultipleImagePreviewFragment): (Int) -> Unit = { progress ->
    fragment.mOcrProgressPop.setProgress(progress)
}
