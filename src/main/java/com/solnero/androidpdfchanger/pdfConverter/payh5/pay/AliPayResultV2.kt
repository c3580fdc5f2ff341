package com.solnero.androidpdfchanger.pdfConverter.payh5.pay

/** Alipay's answer to a payment (the map PayTask.payV2 returns); "9000" is a payment made. */
class AliPayResultV2(result: Map<String, String>) {
    val resultStatus: String? = result["resultStatus"]
    val result: String? = result["result"]
    val memo: String? = result["memo"]
    val isSuccess: Boolean get() = resultStatus == "9000"
}
