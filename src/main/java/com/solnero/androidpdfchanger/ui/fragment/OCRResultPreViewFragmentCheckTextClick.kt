/*
 * Click handler for one OCR result that builds a route from the preview fragment's record and a
 * one-element id list, then navigates from the fragment's activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import androidx.fragment.app.Fragment
import com.solnero.androidpdfchanger.router.RouteBuilder
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean

class OCRResultPreViewFragmentCheckTextClick(
    private val index: Int,
    private val fragmentList: ArrayList<Fragment>,
    private val fragment: OCRResultPreViewFragment,
    private val list: ArrayList<RCOcrResultBean>
) : Function1<RCOcrResultBean, Unit> {
    override fun invoke(p1: RCOcrResultBean) {
        fragment.apply {
            val ocrRecord = bean
            // Only the clicked result's id goes in the list, so the target page receives that
            // single id rather than the fragment's whole id list.
            val ids = arrayListOf(p1.id)
            // opens the text check page with the record and the selected result id
            RouteBuilder.withRecord(
                ocrRecord,
                RouteBuilder.build(
                    mActivity, "context", ocrRecord, "ocrRecordBean", ids, "idList", "/app/checkText"
                ),
                "paramOne", "idList", ids
            )
                .withInt("indexInRealList", index)
                .navigation(mActivity)
        }
    }

}
