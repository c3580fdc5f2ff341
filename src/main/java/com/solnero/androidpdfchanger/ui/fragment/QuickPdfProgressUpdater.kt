/*
 * Shows conversion progress on the binding's bar and percent label, or a failure toast instead.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.databinding.FragmentQuickPdfTransformBinding

class QuickPdfProgressUpdater(
    private val progressHolder: FragmentQuickPdfTransformBinding,
    private val fragment: QuickPdfTransformFragment,
) : (Int) -> Unit {
    override fun invoke(p1: Int) {
        // -1 signals a failed conversion
        if (p1 == -1) {
            fragment.quickToast.showText("转换失败")
        } else {
            // Any value other than -1, even one outside 0..100, goes straight to the bar and
            // label, and the bar moves without animation.
            progressHolder.progressBar.setProgress(p1, false)
            progressHolder.tvPercent.text = "$p1%"
        }
    }
}
