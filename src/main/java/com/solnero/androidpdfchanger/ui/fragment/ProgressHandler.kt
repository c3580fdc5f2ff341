package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.view.popup.VoidResult

// 进度更新回调
 class ProgressHandler(private val fragment: MultipleImageOcrFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // Reading the lazy value creates the popup on first update.
        val value = fragment.exportProgressPopLazy.value as VoidResult
        value.setProgress(p1)

    }
}
