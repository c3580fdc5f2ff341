/*
 * Shows the unpaid-order tips dialog from the bottom after logging a show event. Its go-pay
 * callback, ProfileNotPayGoPay, reaches the fragment through this object's _this.
 */
package com.solnero.androidpdfchanger.ui.fragment.home

import com.solnero.androidpdfchanger.pdfConverter.dialog.NotPayTIpsDialog
import com.solnero.androidpdfchanger.utils.DialogHelper
import kotlin.jvm.internal.Lambda

class ProfileNotPayDialogAction(val _this: HomeProfileFragment2) :
    Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        showNotPayDialog()
    }

    /**显示未支付弹窗*/
    fun showNotPayDialog() {
        val dialog = NotPayTIpsDialog(_this.mActivity)
        dialog.setCallBackGoPay(ProfileNotPayGoPay(this))
        DialogHelper.trackShow(
            "优惠收银台",
            "我的-未支付订单banner"
        )
        dialog.showFromBottom()
    }
}
