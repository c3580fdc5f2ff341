/*
 * When the coupon prompt is declined, this opens a tips dialog that offers Alipay or WeChat. Each
 * option stores its pay way in the view model before it starts the coupon payment.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import com.solnero.androidpdfchanger.model.bean.RCPayWay
import com.solnero.androidpdfchanger.pdfConverter.dialog.TipsPayCouponDlg
import com.solnero.framework.base.interf.OnNegativeClickListener

class CashierAty0PayForCouponNegative(val aty: CashierAty0) : OnNegativeClickListener {
    override fun onNegativeClick() {
        TipsPayCouponDlg
                .newInstance()
                .setOnPayWithCouponListener(object : TipsPayCouponDlg.OnPayWithCouponListener {
                    override fun onPayAli() {
                        aty.mVm.selectPayWay(RCPayWay.ALI)
                        // This channel string goes with the pay way selected on the line above, so
                        // the two must be changed together.
                        aty.payWithCoupon("alipay", false)
                    }

                    override fun onPayWX() {
                        aty.mVm.selectPayWay(RCPayWay.WECHAT)
                        aty.payWithCoupon("weixinpay", false)
                    }
                })
                .show(aty.supportFragmentManager, "__pay_tips_dlg__")
    }
}
