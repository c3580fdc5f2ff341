/*
 * Forwards each progress value to the fragment's export progress popup.
 */
package com.solnero.androidpdfchanger.ui.fragment


// 进度更新回调
 class ProgressHandler(private val fragment: MultipleImageOcrFragment) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        fragment.mExportProgressPop.setProgress(p1)

    }
}
