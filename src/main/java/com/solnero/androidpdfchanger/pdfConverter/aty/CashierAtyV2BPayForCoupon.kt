package com.solnero.androidpdfchanger.pdfConverter.aty

import common.dialog.dialog.dialog.OnPositiveClickListener

/**
 * One shared instance; a positive click does nothing.
 */
internal object CashierAtyV2BPayForCoupon : OnPositiveClickListener {
    override fun onPositiveClick() {}
}
