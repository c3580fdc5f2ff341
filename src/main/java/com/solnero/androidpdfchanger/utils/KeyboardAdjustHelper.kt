package com.solnero.androidpdfchanger.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.widget.FrameLayout

/**
 * Keeps a screen's content above the soft keyboard: on each layout the content's height is set
 * to the part of the window the keyboard leaves visible.
 */
class KeyboardAdjustHelper(activity: Activity) {
    private val content: View? = activity.findViewById<FrameLayout>(android.R.id.content)?.getChildAt(0)
    private var usableHeightPrevious = 0

    init {
        content?.viewTreeObserver?.addOnGlobalLayoutListener { resizeToVisible() }
    }

    private fun resizeToVisible() {
        val view = content ?: return
        val r = Rect()
        view.getWindowVisibleDisplayFrame(r)
        val usableHeight = r.bottom - r.top
        if (usableHeight > 0 && usableHeight != usableHeightPrevious) {
            val full = view.rootView.height
            // More than a quarter of the window hidden: the keyboard is up.
            view.layoutParams.height = if (full - usableHeight > full / 4) usableHeight else FrameLayout.LayoutParams.MATCH_PARENT
            view.requestLayout()
            usableHeightPrevious = usableHeight
        }
    }
}
