package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.pdfConverter.dialog.CouponDlg

class CashierAtyCouponListener(private val aty: CashierAty0):
    CouponDlg.OnCouponDlgClickListener {

    override fun onCouponCloseClick() {
        // Closing finishes the activity only after a 400 ms delay, and only if mxHandler is not
        // null; otherwise the close click does nothing.
        aty.mxHandler?.postDelayed(
            CloseRunnable(this),
            400L)
    }

    override fun onCouponPayClick() {
        // Paying is handed straight to the activity, with no delay.
        aty.payForCoupon()
    }

    private class CloseRunnable(
        private val listener: CashierAtyCouponListener
    ): Runnable {
        override fun run() {
            listener.aty.finish()
        }
    }

}
