package com.solnero.androidpdfchanger.utils

/** Where the current purchase started (tab title, source, page, banner or floating packet), for the pay reports. */
object ReportInfo {
    var title: String? = null
    var source: String? = null
    var currentPage: String = ""
    var floatingTag: String = ""
    var bannerTitle: String = ""
}
