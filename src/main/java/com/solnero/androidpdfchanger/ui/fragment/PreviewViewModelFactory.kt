package com.solnero.androidpdfchanger.ui.fragment

import app.main.module.ui.preview.PreviewViewModel

object PreviewViewModelFactory : () -> PreviewViewModel {
    /**
     * Each call builds a new PreviewViewModel; nothing is cached or shared between calls.
     */
    override fun invoke(): PreviewViewModel {
        return PreviewViewModel()
    }
}
