/*
 * Negative-button handler for the VIP confirmation dialog that takes no further action; it is a
 * singleton and holds no per-dialog state.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import com.solnero.framework.base.interf.OnNegativeClickListener

internal object FileConvertResultAtyBuyVipCancelListener : OnNegativeClickListener {
    override fun onNegativeClick() {

    }
}
