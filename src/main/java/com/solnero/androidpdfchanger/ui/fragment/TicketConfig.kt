package com.solnero.androidpdfchanger.ui.fragment

/** The page of a ticket scan result. */
object TicketConfig {
    /** Width over height of an A4 sheet. */
    const val ASPECT_RATIO = 210f / 297f
}
