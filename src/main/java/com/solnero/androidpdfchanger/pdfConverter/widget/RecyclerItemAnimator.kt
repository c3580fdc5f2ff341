package com.solnero.androidpdfchanger.pdfConverter.widget

import androidx.recyclerview.widget.DefaultItemAnimator

/** The list animator of the menus and price lists: items move and fade, a changed item does not flash. */
class RecyclerItemAnimator : DefaultItemAnimator() {
    init {
        supportsChangeAnimations = false
    }
}
