/*
 * Handles a finished OCR record by opening one of three routes built from that record, chosen by
 * the fragment's OCR type, and then closing the fragment's activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.router.Router
import com.solnero.androidpdfchanger.router.RouteBuilder

class QuickPdfOcrNavigation(
    private val fragment: QuickPdfTransformFragment,
) : (RCOcrRecordBean) -> Unit {
    override fun invoke(p1: RCOcrRecordBean) {
        // Target page is chosen by the position of the OCR type in RCOcrType
        when (fragment.ocrType.ordinal) {
            // Ordinals 38 and 39 open the office preview route with the flag argument fixed to
            // false.
            38, 39 -> {
                Router.buildRoute(p1, RouteBuilder.routePath("/app/officePreview"), "paramOne", "paramTwo", false)
                    .navigation(fragment.mActivity)
            }

            40, 41 -> {
                // Only this branch builds an id list from the activity and the record, and passes
                // it with fromMainProcess set to false.
                val idList = Router.collectIdList(fragment.mActivity, "context", p1, "path", "idList")
                Router.buildRoute(p1, RouteBuilder.routePath("/app/translationResult"), "paramOne", "fromOcrResult", false)
                    .withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(fragment.mActivity)
            }

            else -> {
                // Only this fallback forwards the fragment's mIsFromFree flag. The other two
                // routes pass false.
                Router.buildRoute(p1, RouteBuilder.routePath("/app/quickTransformResult"), "paramOne", "isFromFree", fragment.mIsFromFree)
                    .navigation(fragment.mActivity)
            }
        }
        // Runs after whichever branch navigated, so the activity closes in every case.
        fragment.mActivity.finish()
    }

}
