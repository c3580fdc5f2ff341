package com.solnero.androidpdfchanger.model.bean

/**
 * The outcome a pay SDK reports for an order. The cashier branches on the ordinal: 0 success,
 * 2 cancelled (the order may stay pending), the rest only toast [getMessage].
 */
enum class RCPayStatus(private val message: String) {
    SUCCESS("支付成功"),
    FAIL("支付失败"),
    CANCEL("支付取消"),
    NORMAL("");

    fun getMessage(): String = message
}
