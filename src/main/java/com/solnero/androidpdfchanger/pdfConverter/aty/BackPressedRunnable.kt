/*
 * Runs the cashier screen's back action. A member (isVip) leaves at once unless
 * isVipHasOpenedLayout is set. Anyone else sees a full-screen red-packet dialog, either
 * LuckyRedDialog or LuckyRedBDialog depending on the A/B config name. In both dialogs, picking a
 * pay way pays with the forever coupon, and closing the dialog finishes the screen.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.LuckyRedBDialog
import com.solnero.androidpdfchanger.pdfConverter.dialog.LuckyRedDialog
import com.solnero.androidpdfchanger.manager.UserManager

internal class BackPressedRunnable(private val activity: CashierAtyV2) : Runnable {
    override fun run() {
        val userHolder = UserManager
        val isMember: Boolean = userHolder.getUserInfo().isVip
        // A non-member, or a member with the VIP-opened layout, falls through to the dialogs.
        if (isMember && !activity.isVipHasOpenedLayout) {
            activity.finish()
            return
        }
        // Only the exact, case-sensitive name "A" picks LuckyRedDialog, and any other value goes
        // to LuckyRedBDialog.
        if (userHolder.getAbConfig().abname.equals("A")) {
            val luckyRedDlg = LuckyRedDialog(
                activity,
                { payWay: RCPayWay ->
                    if (payWay == RCPayWay.ALI) {
                        // Any way other than ALI checks the WeChat button.
                        activity.viewBinding.btnAli.setChecked(true)
                    } else {
                        activity.viewBinding.btnWx.setChecked(true)
                    }
                    // The pay way is set on the view model before payWithForeverCoupon runs.
                    activity.mVm.setPayWay(payWay)
                    activity.payWithForeverCoupon()
                },
                {
                    activity.finish()
                }
            )
            luckyRedDlg.showFull()
            return
        }
        // These are the same callbacks as the A branch; only the dialog class differs.
        val luckyRedDlg = LuckyRedBDialog(
            activity,
            { payWay: RCPayWay ->
                if (payWay == RCPayWay.ALI) {
                    activity.viewBinding.btnAli.setChecked(true)
                } else {
                    activity.viewBinding.btnWx.setChecked(true)
                }
                activity.mVm.setPayWay(payWay)
                activity.payWithForeverCoupon()
            },
            {
                activity.finish()
            }
        )
        luckyRedDlg.showFull()
    }
}
