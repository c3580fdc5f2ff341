/*
 * Starts OCR on the fragment's current record, limiting non-VIP users by a run counter kept in
 * UserManager.watermarkScale.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.ui.view.OcrToggleButton
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.util.UserManager

class OcrStartAction(private val fragment: RCTicket540Fragment) : () -> Unit {
    override fun invoke() {
        val user = UserManager
        // Non-VIP users see the free dialog once the count reaches 1: count 0 passes and becomes
        // 1, so the next tap is blocked.
        if (user.watermarkScale >= 1 && !user.vipInfo.isVip) {
            fragment.freeDialog.value.show(fragment.mActivity)
            return
        }

        fragment.ocrRecord?.let {
            DialogHelper.show("证件结果页", name = "提取信息")
            fragment.mDataBinding.ocrToggle.setState(OcrToggleButton.State.OCR_ING)
            fragment.ticketViewModel.loadRecord(it)

            // Counted only when a record exists and loading began.
            val number = user.watermarkScale + 1
            user.watermarkScale = number
        }
    }
}
