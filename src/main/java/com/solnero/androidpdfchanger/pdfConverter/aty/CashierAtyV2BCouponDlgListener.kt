/*
 * Forwards the coupon dialog's two buttons to the cashier activity: pay starts coupon payment, and
 * close finishes the activity after a delay.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.pdfConverter.dialog.CouponDlg

internal class CashierAtyV2BCouponDlgListener(private val activity: CashierAtyV2B) : CouponDlg.OnCouponDlgClickListener {
    override fun onCouponPayClick() {
        activity.payForCoupon()
    }

    override fun onCouponCloseClick() {
        // The finish runs 400 ms later on mXHandler; if mXHandler is null, the safe call skips it
        // and the activity stays open.
        activity.mXHandler?.postDelayed({ activity.finish() }, 400)
    }
}
