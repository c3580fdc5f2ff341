/*
 * A no-argument callable that calls the outer PdfImageVm callback with false, then logs a "关闭角标"
 * event under "PDF预览".
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

class PdfAddWaterImageVmOnBindData3(private val outer: PdfImageVm) : () -> Unit {

    override fun invoke() {
        outer.callback.invoke(false)
        EventTracker.show(EventTracker.style, "PDF预览",  actionText = "关闭角标")
    }
}
