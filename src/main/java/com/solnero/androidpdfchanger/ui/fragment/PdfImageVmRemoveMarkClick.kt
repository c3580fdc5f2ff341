package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

class PdfImageVmRemoveMarkClick(private val outer: PdfImageVm) : () -> Unit {

    override fun invoke() {
        // Passes true with "移除角标"; the close-mark handlers pass false instead.
        outer.callback.invoke(true)
        EventTracker.show(EventTracker.style, "PDF预览", actionText = "移除角标")
    }
}
