package com.solnero.androidpdfchanger.ui.dialog.pdfDialog

import android.view.View

/** Shows a view highlighted (selected state) or plain. */
object ViewHelper {
    fun setHighlighted(view: View, highlighted: Boolean) {
        view.isSelected = highlighted
    }
}
