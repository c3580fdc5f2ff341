package com.solnero.androidpdfchanger.utils

import android.view.View

/** Shows the view when [visible], else removes it from the layout. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}
