package com.solnero.androidpdfchanger.ui.fragment.cashier

import com.solnero.androidpdfchanger.model.bean.RCUser

/** The order check of a paid order: the server's answer is the user with the membership. */
class PayCall(private val coroutine: PayCoroutine) : suspend () -> RCUser {
    override suspend fun invoke(): RCUser = coroutine.model.loadUser(coroutine.orderNo)
}
