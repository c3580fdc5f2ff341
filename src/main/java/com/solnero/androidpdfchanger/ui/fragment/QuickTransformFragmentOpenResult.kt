/*
 * Turns a finished OCR record into a jump to one of three result screens, chosen by the ordinal of
 * the fragment's ocrType. Each branch passes the record to RouteExtras.withRecord with its own
 * second key, then navigates from the host activity. After navigation, it logs a tracking event
 * and finishes that activity.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.router.RouteExtras
import com.solnero.androidpdfchanger.utils.EventTracker
import com.solnero.androidpdfchanger.router.Router

internal class QuickTransformFragmentOpenResult(private val fragment: QuickTransformFragment) :
    Function1<RCOcrRecordBean, Unit> {
    override fun invoke(it: RCOcrRecordBean) {
        // Ordinals 38/39 open the office preview, 40/41 the translation result
        when (fragment.ocrType.ordinal) {
            38, 39 -> {
                RouteExtras.withRecord(
                    it,
                    Router.build("/app/officePreview"),
                    "paramOne",
                    "paramTwo",
                    false
                ).navigation(fragment.mActivity)
            }
            40, 41 -> {
                // The id list is built from the record before the request, then attached under
                // "idList".
                val idList = RouteExtras.buildIdList(fragment.mActivity, "context", it, "path", "idList")
                RouteExtras.withRecord(
                    it,
                    Router.build("/app/translationResult"),
                    "paramOne",
                    "fromOcrResult",
                    false
                ).withBoolean("fromMainProcess", false)
                    .withStringArrayList("idList", idList)
                    .navigation(fragment.mActivity)
            }
            else -> {
                // Fallback for every other ordinal, flagged with "isFromFree" rather than
                // "fromOcrResult".
                RouteExtras.withRecord(
                    it,
                    Router.build("/app/quickTransformResult"),
                    "paramOne",
                    "isFromFree",
                    false
                ).navigation(fragment.mActivity)
            }
        }
        // The fixed prefix plus ocrType.des gives each conversion type its own event name.
        EventTracker.track(event = "转换结果-" + fragment.ocrType.des)
        // Finishing the host means pressing back on the result screen does not return here.
        fragment.mActivity.finish()
    }
}
