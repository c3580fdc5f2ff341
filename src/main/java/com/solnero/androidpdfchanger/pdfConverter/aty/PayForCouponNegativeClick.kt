/*
 * On a negative click, shows a payment-tips dialog offering Alipay or WeChat. The chosen option
 * first sets the cashier view model's pay way and then calls payWithCoupon with a matching channel
 * string and false.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsPayCouponDlg
import com.solnero.framework.base.interf.OnNegativeClickListener

internal class PayForCouponNegativeClick(
    private val activity: CashierAtyV2
) : OnNegativeClickListener {
    override fun onNegativeClick() {
        TipsPayCouponDlg.newInstance().setOnPayWithCouponListener(object : TipsPayCouponDlg.OnPayWithCouponListener {
            override fun onPayAli() {
                activity.mVm.setPayWay(RCPayWay.ALI)
                // Each branch pairs its pay way with its channel string: ALI with "alipay" and
                // WECHAT with "weixinpay".
                activity.payWithCoupon("alipay", false)
            }

            override fun onPayWX() {
                activity.mVm.setPayWay(RCPayWay.WECHAT)
                activity.payWithCoupon("weixinpay", false)
            }

        }).show(
            activity.supportFragmentManager,
            "__pay_tips_dlg__"
        )
    }
}
