/*
 * A callable that passes false to the outer callback and logs "关闭角标"; the flag and the label
 * change together.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

class PdfAddWaterImageVmOnBindData5(private val outer: PdfImageVm) : () -> Unit {

    override fun invoke() {
        outer.callback.invoke(false)
        EventTracker.show(EventTracker.style, "PDF预览", actionText = "关闭角标")
    }
}
