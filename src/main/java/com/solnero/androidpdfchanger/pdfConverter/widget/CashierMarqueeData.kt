package com.solnero.androidpdfchanger.pdfConverter.widget

/** The lines the cashier's title marquee flips through (the first commit ships none). */
object CashierMarqueeData {
    @JvmStatic
    fun getTitles(): List<String> = emptyList()
}
