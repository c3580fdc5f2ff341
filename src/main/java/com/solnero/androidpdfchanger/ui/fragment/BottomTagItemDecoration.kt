package com.solnero.androidpdfchanger.ui.fragment

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spreads the tools of the preview's bottom bar evenly across its width. */
class BottomTagItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val count = parent.adapter?.itemCount ?: return
        if (count == 0 || parent.width == 0) return
        val itemWidth = view.layoutParams?.width?.takeIf { it > 0 } ?: view.measuredWidth
        val gap = ((parent.width - itemWidth * count) / (count * 2)).coerceAtLeast(0)
        outRect.left = gap
        outRect.right = gap
    }
}
