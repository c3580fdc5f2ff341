package com.solnero.androidpdfchanger.ui.fragment.cashier

class PayCoroutine(
    val model: CashierViewModel,
    val orderNo: String,
) {

    // The second parameter of call() is left at its default value
    suspend fun invokeSuspend() {
        // The call runs with loading shown, and on success its user result goes to
        // PayUserCallback.
        model.call(
            showLoading = true,
            block = PayCall(this@PayCoroutine)
        )
            .onSuccess(PayUserCallback(model))
    }
}
