package com.solnero.androidpdfchanger.utils

/**
 * Keeps the code of the place the current flow was entered from (0 home, 1 PDF reader, 2 shared from the system).
 */
object AppEventLocationUtil {

    var fromLocation: Int = 0
        private set

    @JvmStatic
    fun fromLocationChanged(location: Int) {
        fromLocation = location
    }
}
