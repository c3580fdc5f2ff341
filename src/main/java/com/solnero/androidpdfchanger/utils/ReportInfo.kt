package com.solnero.androidpdfchanger.utils

/** Where the current purchase started (tab title, source), for the pay reports. */
object ReportInfo {
    var title: String? = null
    var source: String? = null
}
