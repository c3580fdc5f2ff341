/*
 * LinearLayoutManager whose vertical and horizontal scrolling can each be switched off. A
 * direction scrolls only when the base orientation allows it and its flag is true.
 */
package com.solnero.androidpdfchanger.utils

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

class ScrollControlLinerLayoutManager(context: Context?) : LinearLayoutManager(context) {

    var verticalScrollEnabled: Boolean = true

    var horizontalScrollEnabled: Boolean = true

    override fun canScrollVertically(): Boolean {
        return super.canScrollVertically() && verticalScrollEnabled
    }

    override fun canScrollHorizontally(): Boolean {
        return super.canScrollHorizontally() && horizontalScrollEnabled
    }
}
