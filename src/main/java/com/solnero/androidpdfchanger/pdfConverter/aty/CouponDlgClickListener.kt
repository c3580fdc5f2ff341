/*
 * Passes coupon dialog clicks to the cashier screen: close finishes it 400 ms later, and pay
 * starts the coupon payment.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.pdfConverter.dialog.CouponDlg

internal class CouponDlgClickListener(
    private val activity: CashierAtyV2
) : CouponDlg.OnCouponDlgClickListener {
    override fun onCouponCloseClick() {
        // 关闭点击
        activity.mXHandler?.postDelayed({
            activity.finish()
        }, 400)
    }

    override fun onCouponPayClick() {
        // 支付点击
        activity.payForCoupon()
    }
}
