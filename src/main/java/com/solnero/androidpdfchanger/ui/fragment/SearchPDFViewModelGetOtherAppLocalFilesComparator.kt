package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.Comparator

class SearchPDFViewModelGetOtherAppLocalFilesComparator : Comparator<LocalFileLoader.LocalFileInfo>{
    override fun compare(o1: LocalFileLoader.LocalFileInfo, o2: LocalFileLoader.LocalFileInfo) :Int{
        // Arguments swapped for descending order; nulls, which compareValues ranks lowest, sort
        // last.
        return compareValues(o2.pdfLoadingDialogLazy, o1.pdfLoadingDialogLazy)
    }
}
