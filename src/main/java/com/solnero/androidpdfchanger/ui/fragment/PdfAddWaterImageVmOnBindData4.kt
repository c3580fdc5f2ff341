package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.ui.fragment.PdfImageVm as OcrResultAdapter

class PdfAddWaterImageVmOnBindData4(private val outer: OcrResultAdapter) : () -> Unit {

    override fun invoke() {
        // Only the Data4 handlers pass true, always paired with the "移除角标" action label.
        outer.callback.invoke(true)
        EventTracker.show(EventTracker.style, "PDF预览", actionText = "移除角标")
    }
}
