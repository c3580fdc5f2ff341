package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.AppHelper
import common.Function0Alias.Function0Alias.track.DialogTitle
import com.solnero.androidpdfchanger.utils.EventTracker

// VIP users toggle the corner mark directly; others are sent to the payment page
internal class PdfImageVmLambda(private val owner: PdfImageVm2) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        // VIP users ignore the flag and record no tracking event.
        if (owner.fragment.liveUser.value.isVip) {
            owner.fragment.deleteWaterMark()
        } else {
            // true tracks removal and false tracks closing; both then open the same yearly cashier
            // page.
            if (it) {
                DialogTitle.title = "PDF预览-移除角标"
                EventTracker.track(source = DialogTitle.title)
            } else {
                DialogTitle.title = "PDF预览-关闭角标"
                EventTracker.track(source = DialogTitle.title)
            }
            RouterUtils.navigateToYearCashier(
                owner.fragment.mActivity,
                AppHelper.getOcrTypeName(owner.fragment.record.ocrType)
            )
        }
    }
}
