/*
 * Compares LocalFileInfo items by descending sortKey, and any element that is not a LocalFileInfo
 * fails the cast.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.utils.LocalFileLoader

class LocalFileInfoComparator3<T> : java.util.Comparator<T> {
    override fun compare(o: T, o1: T): Int {
        return compareValues(
            (o1 as LocalFileLoader.LocalFileInfo).sortKey,
            (o as LocalFileLoader.LocalFileInfo).sortKey
        )
    }
}
