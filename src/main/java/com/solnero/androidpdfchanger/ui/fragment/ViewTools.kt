package com.solnero.androidpdfchanger.ui.fragment

/** The tracked entrance of the puzzle's pay page. */
object ViewTools {
    const val source = "puzzle"
    var title: Any? = null
}
