package com.solnero.androidpdfchanger.utils

/** What the analytics events of a result page name: the function and the button that led to an export. */
object TrackInfo {
    var featureName: String = ""
    var clickFrom: String = ""

    /** The page a share starts from. */
    var sourcePage: String = ""
}
