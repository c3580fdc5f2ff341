package com.solnero.androidpdfchanger.ui.jsbridge

/**
 * Host actions that JsInvokeVipPay forwards from a web page, each posted to the main thread.
 */
interface IH5CallbackVipPay {
    fun loadNewUrl(url: String?)
    fun executeOrderPay(data: String?)
    fun gotoLogin()
    fun planMealChanged(data: String?)
    fun setStatusBarColor(data: String?)
    fun closeActivity(data: String?)
}
