/*
 * A stateless positive-click listener whose callback performs no action.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.framework.base.interf.OnPositiveClickListener

internal object CashierAtyV2BPayForCoupon : OnPositiveClickListener {
    override fun onPositiveClick() {}
}
