/*
 * Sorts LocalFileLoader.LocalFileInfo items by sortKey in descending order, because o2's key is
 * compared first.
 */
package com.solnero.androidpdfchanger.ui.activity

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.Comparator

internal class LocalFileInfoComparator : Comparator<Any> {

    override fun compare(o1: Any, o2: Any): Int {
        return compareValues((o2 as LocalFileLoader.LocalFileInfo).sortKey, (o1 as LocalFileLoader.LocalFileInfo).sortKey)
    }
}
