package com.solnero.androidpdfchanger.utils

import android.view.View

/** Shows the view when [visible], else removes it from the layout. */
fun View.setViewVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Whether any part of the view is on screen now (shown and not scrolled away). */
fun View.isVisibleOnScreen(): Boolean = isShown && getGlobalVisibleRect(android.graphics.Rect())
