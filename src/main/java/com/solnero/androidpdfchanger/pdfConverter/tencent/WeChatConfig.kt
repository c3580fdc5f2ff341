package com.solnero.androidpdfchanger.pdfConverter.tencent

/** The WeChat app id once known (the server hands it out; until then it is fetched). */
object WeChatConfig {
    @JvmStatic
    var appId: String? = null

    /** The id WeChat's answers are handled with. */
    @JvmStatic
    val wxAppId: String?
        get() = appId
}
