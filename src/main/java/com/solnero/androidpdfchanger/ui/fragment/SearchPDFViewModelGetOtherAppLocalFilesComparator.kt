/*
 * Orders local file items by sortKey, largest first, because the two keys are passed to
 * compareValues swapped.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.Comparator

class SearchPDFViewModelGetOtherAppLocalFilesComparator : Comparator<LocalFileLoader.LocalFileItem>{
    override fun compare(o1: LocalFileLoader.LocalFileItem, o2: LocalFileLoader.LocalFileItem) :Int{
        // Keys 3 and 7 sort 7 first.
        return compareValues(o2.sortKey, o1.sortKey)
    }
}
