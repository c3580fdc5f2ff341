/*
 * A click handler that calls the outer callback with false first, then logs the "关闭角标" action
 * under "PDF预览".
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

class PdfImageVmCloseMarkClick(private val outer: PdfImageVm) : () -> Unit {

    override fun invoke() {
        outer.callback.invoke(false)
        EventTracker.show(EventTracker.style, "PDF预览", actionText = "关闭角标")
    }
}
