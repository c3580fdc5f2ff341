/*
 * Item decoration that leaves every row's offsets untouched, so the sort list gets no extra
 * spacing.
 */
package com.solnero.androidpdfchanger.ui.dialog

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SortItemDecoration : RecyclerView.ItemDecoration() {

    // 不设置额外间距
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
    }
}
