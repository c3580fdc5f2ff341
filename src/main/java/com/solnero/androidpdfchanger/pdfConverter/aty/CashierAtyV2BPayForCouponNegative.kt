/*
 * Handles the negative button of a payment prompt by opening a coupon payment dialog that lets the
 * user pay by Alipay or WeChat.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsPayCouponDlg
import com.solnero.framework.base.interf.OnNegativeClickListener

/**
 * 优惠券支付弹窗
 * */
internal class CashierAtyV2BPayForCouponNegative(private val activity: CashierAtyV2B) : OnNegativeClickListener {
    /**
     * The dialog is shown on the activity's support fragment manager under a fixed tag.
     */
    override fun onNegativeClick() {
        TipsPayCouponDlg.newInstance()
                .setOnPayWithCouponListener(object : TipsPayCouponDlg.OnPayWithCouponListener {
                    override fun onPayAli() {
                        // The pay way is stored in the view model before payWithCoupon runs, so
                        // that call can read the chosen channel; the channel string passed must
                        // match it.
                        activity.mVm.setPayWay(RCPayWay.ALI)
                        activity.payWithCoupon("alipay", false)
                    }

                    override fun onPayWX() {
                        activity.mVm.setPayWay(RCPayWay.WECHAT)
                        activity.payWithCoupon("weixinpay", false)
                    }
                }).show(activity.supportFragmentManager, "__pay_tips_dlg__")
    }
}
