package com.solnero.androidpdfchanger.model.bean

/** The pay channel; [value] is what the server's pay calls take. */
enum class RCPayWay(val value: String) {
    WECHAT("wxpay"),
    ALI("alipay");

    /** Sent as [value] in the server's calls. */
    override fun toString(): String = value
}
