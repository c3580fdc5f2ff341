/*
 * Handles the corner-mark toggle callback for the watermark screen and, in OfPreview, for the
 * image preview screen. VIP users get the mark removed at once. Others get PdfPreviewState.title
 * set by the flag and are sent to the yearly cashier with the record's OCR type name.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.utils.EventTracker

class PdfImageVmLambda(
    private val fragment: RCPdfAddWaterFragment,
) : (Boolean) -> Unit {
    override fun invoke(isRemove: Boolean) {
        // The early return keeps VIP users off the dialog and cashier route below.
        if (fragment.liveUser.value.isVip) {
            fragment.deleteWater()
            return
        }
        // The title is written to the shared PdfPreviewState before the dialog reads it, so the
        // dialog and any later reader of the title see the same text.
        if (isRemove) {
            PdfPreviewState.title = "PDF预览-移除角标"
            DialogHelper.showDialog(text = PdfPreviewState.title)
        } else {
            PdfPreviewState.title = "PDF预览-关闭角标"
            DialogHelper.showDialog(text = PdfPreviewState.title)
        }
        //route
        RouterUtils.navigateToYearCashier(
            fragment.mActivity, AppHelper.getOcrTypeName(fragment.record.ocrType)
        )
    }

    // VIP users toggle the corner mark directly; others are sent to the payment page
    internal class OfPreview(private val fragment: RCPdfImagePreViewFragment) : (Boolean) -> Unit {
        override fun invoke(it: Boolean) {
            // Unlike the outer class, this records an event with the title instead of showing a
            // dialog, and uses an else branch rather than an early return.
            if (fragment.liveUser.value.isVip) {
                RCPdfImagePreViewFragment.deleteWaterMark(fragment)
            } else {
                if (it) {
                    PdfPreviewState.title = "PDF预览-移除角标"
                    EventTracker.track(source = PdfPreviewState.title)
                } else {
                    PdfPreviewState.title = "PDF预览-关闭角标"
                    EventTracker.track(source = PdfPreviewState.title)
                }
                RouterUtils.navigateToYearCashier(
                    fragment.mActivity,
                    AppHelper.getOcrTypeName(fragment.record.ocrType)
                )
            }
        }
    }
}
