/*
 * Asks userRepository to create a payment for a VIP package and the model's current payWay, and
 * returns the resulting RCPayTypeBean.
 */
package com.solnero.androidpdfchanger.ui.fragment.cashier

import com.solnero.androidpdfchanger.global.VipPackage
import com.solnero.androidpdfchanger.model.bean.RCPayTypeBean

class StartPayCoroutine(
    private val model: CashierViewModel,
    private val vipPackage: VipPackage
) {

    suspend fun invokeSuspend(): RCPayTypeBean {
        // Throws NullPointerException if model.payWay holds no value when this runs.
        return model.userRepository.requestPay(
            vipPackage.amount,
            vipPackage.packageId,
            model.payWay.value!!,
            vipPackage.payPack
        )
    }
}
