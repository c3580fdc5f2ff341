package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.DialogHelper
import appcore.common.base.event.WatermarkState
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.router.RouterUtils

class PdfImageVmLambda(
    private val holder: PdfImageVmHolder,
) : (Boolean) -> Unit {
    override fun invoke(isRemove: Boolean) {
        // VIP users have the corner mark removed at once and skip the dialog and cashier below.
        if (holder.fragment.liveUser.value.isVip) {
            holder.fragment.removeCornerMark()
            return
        }
        // Either branch still ends in the cashier navigation; only the label differs.
        if (isRemove) {
            WatermarkState.watermarkText = "PDF预览-移除角标"
            DialogHelper.showDialog(text = WatermarkState.watermarkText)
        } else {
            WatermarkState.watermarkText = "PDF预览-关闭角标"
            DialogHelper.showDialog(text = WatermarkState.watermarkText)
        }
        //route
        RouterUtils.navigateToYearCashier(
            holder.fragment.mActivity, AppHelper.convertOcrType(holder.fragment.pdfParams().ocrType)
        )
    }
}
