package com.solnero.androidpdfchanger.ui.fragment.pdf

import android.content.Context
import com.solnero.androidpdfchanger.router.Router

/** Helpers of the page and image grids. */
object PageSelection {
    /** Tells [listener] how many items are chosen. */
    fun notifyCheckNum(selected: List<*>, listener: (Int) -> Unit) = listener(selected.size)

    /** Tells [listener] how many items are left chosen. */
    fun dispatchClick(selected: List<*>, listener: (Int) -> Unit) = listener(selected.size)

    fun navigate(context: Context, contextName: String, path: String, target: Context) =
        Router.navigate(context, contextName, path, target)
}
