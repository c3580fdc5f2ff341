/*
 * Item decoration that adds a fixed left inset to every RecyclerView item.
 */
package com.solnero.androidpdfchanger.pdfConverter.aty

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class LeftSpaceDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Raw pixels, not dp: 20 px looks narrower on denser screens.
        outRect.left = 20
    }

}
