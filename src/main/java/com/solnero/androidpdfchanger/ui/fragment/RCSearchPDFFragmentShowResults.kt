/*
 * Callback for search results. A non-empty list replaces the adapter's results and calls
 * updateListVisibility with false. An empty list leaves the adapter unchanged and passes true.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.utils.LocalFileLoader
import java.util.ArrayList

class RCSearchPDFFragmentShowResults(
    private val fragment: RCSearchPDFFragment
) : kotlin.jvm.functions.Function1<java.util.ArrayList<LocalFileLoader.LocalFileItem>, kotlin.Unit> {

    override fun invoke(o: ArrayList<LocalFileLoader.LocalFileItem>) {
        if (o.size > 0) {
            // With a null adapter the copy and refresh are skipped, but visibility is still
            // updated below.
            fragment.adapter?.apply {
                searchResults.clear()
                searchResults.addAll(o)
                notifyDataSetChanged()
            }
            com.solnero.androidpdfchanger.ui.fragment.RCSearchPDFFragment.updateListVisibility(fragment, false)
        } else {
            com.solnero.androidpdfchanger.ui.fragment.RCSearchPDFFragment.updateListVisibility(fragment, true)
        }
    }
}
