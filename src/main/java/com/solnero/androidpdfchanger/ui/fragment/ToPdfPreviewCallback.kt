/*
 * Opens the PDF image preview route for the fragment's current record, with the result ID list,
 * backToHome set to false and isShowDialog set to true.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.router.RouteHelper

/**
 * 跳转到 PDF 预览回调
 */
internal class ToPdfPreviewCallback(
    private val fragment: MultipleImageOcrFragment,
    private val resultIds: ArrayList<String>
) : (RCOcrRecordBean) -> Unit {

    override fun invoke(record: RCOcrRecordBean) {
        // The fragment's stored record is used here, not the record passed to invoke.
        val bean = fragment.record!!
        RouteHelper.withRecordExtras(
            bean,
            RouteHelper.buildPostcard(
                fragment.mActivity, "context", bean, "ocrRecordBean", resultIds, "idList", "/app/pdfImagePreView"
            ),
            "record",
            "backToHome",
            false
        )
            .withBoolean("isShowDialog", true)
            .withStringArrayList("idList", resultIds)
            .navigation(fragment.mActivity)
    }
}
