package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.EventTracker

/** Page views and events of the PDF preview (reported as the other screens do, through [EventTracker]). */
object StatisticsManager {
    fun onPageView(pageName: String? = null) = EventTracker.trackPageView(pageName)

    fun onEvent(pageName: String? = null, eventCode: String? = null, extension: String? = null) =
        EventTracker.onEvent(pageName, eventCode, extension)
}
