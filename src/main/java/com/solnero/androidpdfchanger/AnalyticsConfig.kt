package com.solnero.androidpdfchanger

/** The analytics identity that RecognizeApp sets once the protocol is accepted. */
object AnalyticsConfig {
    var appId: String? = null
    var appKey: String? = null
    var appVersion: String? = null
    var channel: String? = null
}
