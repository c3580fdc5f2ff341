/*
 * Shows the scan password error text through the owning fragment's quick toast whenever this
 * no-argument callback is invoked.
 */
package com.solnero.androidpdfchanger.ui.activity.qrcode

import com.solnero.androidpdfchanger.R

class ShowQuickToastCallback(val outer: CreateQRCodeFragment) : () -> Unit {

    override fun invoke() {
        outer.quickToast.showTextRes(R.string.scan_pwd_error)
    }

}
