/*
 * Decides what a back press on the cashier does: it closes directly for a VIP user whose VIP
 * layout is not open, and otherwise offers a full-screen red packet dialog.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.LuckyRedBDialog
import com.solnero.androidpdfchanger.manager.UserManager

internal class CashierAtyV2BOnBackPressed(private val activity: CashierAtyV2B) : Runnable {
    override fun run() {
        if (UserManager.getUser().isVip && !activity.isVipHasOpenedLayout) {
            activity.finish()
        } else {
            // Choosing a pay way checks the matching button, so any value other than ALI checks
            // WeChat, then stores it before paying with the permanent coupon; the second callback
            // closes.
            LuckyRedBDialog(activity, { payWay ->
                if (payWay === RCPayWay.ALI) {
                    activity.viewBinding.btnAli.isChecked = true
                } else {
                    activity.viewBinding.btnWx.isChecked = true
                }
                activity.mVm.setPayWay(payWay)
                activity.payWithForeverCoupon()
            }, { activity.finish() }).showFull()
        }
    }
}
