package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

class PdfImageVmOnBindData5(private val outer: PdfImageVm) : () -> Unit {

    override fun invoke() {
        // Mirrors PdfImageVmCloseMarkClick; change the argument and its action label together to keep reports
        // matching.
        outer.callback.invoke(false)
        EventTracker.show(EventTracker.style, "PDF预览",  actionText = "关闭角标")
    }
}
