package com.solnero.androidpdfchanger.model.bean

/** What the Alipay SDK's payV2 answers: resultStatus ("9000" paid, "6001" cancelled, else failed), result, memo. */
class RCPayResult(raw: Map<String, String>?) {
    val resultStatus: String = raw?.get("resultStatus") ?: ""
    val result: String = raw?.get("result") ?: ""
    val memo: String = raw?.get("memo") ?: ""
}
