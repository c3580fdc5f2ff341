/*
 * Runs an Alipay payment for payTypeBean.paygateway and wraps the SDK's result in RCPayResult.
 */
package com.solnero.androidpdfchanger.ui.fragment.cashier

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.solnero.androidpdfchanger.model.bean.RCPayResult
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean

class RequestAliPayCoroutine(
    private val model: CashierViewModel,
    private val payTypeBean: RCPayTypeBean
) {
    suspend fun invokeSuspend(): RCPayResult {
        // This cast throws ClassCastException unless model.context is an Activity.
        val alipay = PayTask(model.context as Activity)
        // payV2 blocks until the payment ends; true makes the SDK show its loading view.
        val result = alipay.payV2(payTypeBean.paygateway, true)
        return RCPayResult(result)
    }
}
