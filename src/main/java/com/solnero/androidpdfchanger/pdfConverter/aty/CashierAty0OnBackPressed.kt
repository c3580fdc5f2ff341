/*
 * Handles the back action on the cashier screen. A VIP user whose VIP layout has not been opened
 * leaves at once. Every other user sees one of two full-screen offer dialogs, chosen by the A/B
 * config name.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.LuckyRedBDialog
import com.solnero.androidpdfchanger.pdfConverter.dialog.LuckyRedDialog
import com.solnero.androidpdfchanger.manager.UserManager

class CashierAty0OnBackPressed(private val aty: CashierAty0) : Runnable {

    override fun run() {
        if (UserManager.getUserInfo().isVip && !aty.isVipHasOpenedLayout()) aty.finish()
        else {
            // Only the exact name "A" picks LuckyRedDialog, and any other name falls through to
            // LuckyRedBDialog.
            if (UserManager.getAbConfig().abname.equals("A")) {
                // The first callback gets the chosen pay way, checks the matching button, saves
                // the choice in the view model and pays with the coupon. The second callback
                // closes the screen.
                LuckyRedDialog(aty, {
                    if (it == RCPayWay.ALI) {
                        aty.viewBinding.btnAli.isChecked = true
                    } else {
                        aty.viewBinding.btnWx.isChecked = true
                    }
                    aty.mVm.selectPayWay(it)
                    aty.payWithForeverCoupon()
                }, {
                    aty.finish()
                }).showFull()
            } else {
                LuckyRedBDialog(aty, {
                    if (it == RCPayWay.ALI) {
                        aty.viewBinding.btnAli.isChecked = true
                    } else {
                        aty.viewBinding.btnWx.isChecked = true
                    }
                    aty.mVm.selectPayWay(it)
                    aty.payWithForeverCoupon()
                }, {
                    aty.finish()
                }).showFull()
            }
        }
    }
}
