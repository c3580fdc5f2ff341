package com.solnero.androidpdfchanger.ui.fragment

import kotlinx.coroutines.cancel

// Cancels the running OCR work and marks the progress as complete.
fun RCMultipleImagePreviewFragment.OcrProgressCompleter(fragment: RCMultipleImagePreviewFragment): () -> Unit = {
    val viewModel = fragment.previewViewModel
    viewModel.ocrJob?.let { job ->
        job.cancel("")
    }
    viewModel.progress.value = 100
}
