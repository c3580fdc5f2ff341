/*
 * Function object that takes an RCUser and sets the model's loadingLiveData to true without
 * reading the user.
 */
package com.solnero.androidpdfchanger.ui.fragment.cashier

import com.solnero.androidpdfchanger.model.bean.RCUser

class PayUserCallback(private val model: CashierViewModel) :
    (RCUser) -> Unit {
    override fun invoke(user: RCUser) {
        model.loadingLiveData.value = true
    }
}
