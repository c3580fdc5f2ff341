/*
 * Gives the coupon prompt's positive button one shared listener that does nothing.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.framework.base.interf.OnPositiveClickListener

object CashierAty0PayForCouponPositive : OnPositiveClickListener {
    override fun onPositiveClick() {
        // Confirming needs no further action
    }
}
