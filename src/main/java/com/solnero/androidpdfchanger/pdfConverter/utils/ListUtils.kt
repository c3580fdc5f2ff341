package com.solnero.androidpdfchanger.pdfConverter.utils

/** Lists built from their items. */
object ListUtils {
    @JvmStatic
    fun <T> newArrayList(vararg items: T): ArrayList<T> = arrayListOf(*items)

    /** The items of a banner, in order. */
    @JvmStatic
    fun <T> getBannerItems(vararg items: T): ArrayList<T> = newArrayList(*items)
}
