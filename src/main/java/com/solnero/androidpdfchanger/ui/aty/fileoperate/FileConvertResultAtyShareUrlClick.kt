/*
 * Positive-button handler that opens the cashier page for a result. It keeps the requested share
 * type so the result handler can finish the share afterwards.
 */
package com.solnero.androidpdfchanger.ui.aty.fileoperate

import com.solnero.androidpdfchanger.utils.AppPageUtil
import com.solnero.framework.base.interf.OnPositiveClickListener

internal class FileConvertResultAtyShareUrlClick(val aty: FileConvertResultAty, val shareType: Int) : OnPositiveClickListener {
    override fun onPositiveClick() {
        aty.launchActivity(AppPageUtil.showCashierIntent(aty), FileConvertResultAtyShareUrlResultHandler(this))
    }
}
