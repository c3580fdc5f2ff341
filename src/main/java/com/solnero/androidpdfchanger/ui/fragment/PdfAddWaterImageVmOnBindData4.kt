/*
 * A no-argument callable that calls the outer PdfImageVm callback with true, then logs a "移除角标"
 * event under "PDF预览".
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

class PdfAddWaterImageVmOnBindData4(private val outer: PdfImageVm) : () -> Unit {

    override fun invoke() {
        outer.callback.invoke(true)
        EventTracker.show(EventTracker.style, "PDF预览", actionText = "移除角标")
    }
}
