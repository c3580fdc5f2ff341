package com.solnero.androidpdfchanger.pdfConverter.widget

import com.solnero.androidpdfchanger.global.PackageMonth
import com.solnero.androidpdfchanger.global.PackageYear
import com.solnero.androidpdfchanger.model.bean.ForeverPkgProvider

/** The lines the cashier's title marquee flips through: the titles of the plans it sells (month, year, lifelong). */
object CashierMarqueeData {
    @JvmStatic
    fun getTitles(): List<String> = listOf(PackageMonth, PackageYear, ForeverPkgProvider.get()).map { it.title }
}
