/*
 * Runs after the save and navigates from the fragment's activity to /app/MultipleImagePreview,
 * built by RouteHelper.withArgs from the record, the keys record and index, and dataPosition.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.router.RouteHelper
import com.solnero.androidpdfchanger.router.Router

// 保存记录后跳转到多图预览
 class RecordSaveCallback(private val handler: OcrResultHandler, private val dataPosition: Int) :
    () -> Unit {
    override fun invoke() {
        // The record is read again here, so it must still be non-null when the save finishes.
        RouteHelper.withArgs(
            handler.fragment.record!!,
            Router.build("/app/MultipleImagePreview"),
            "record",
            "index",
            dataPosition
        ).navigation(handler.fragment.mActivity)
    }
}
