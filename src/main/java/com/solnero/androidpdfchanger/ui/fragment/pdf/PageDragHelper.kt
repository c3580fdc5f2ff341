package com.solnero.androidpdfchanger.ui.fragment.pdf

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Drags the items of a page grid by the given callback once attached to the grid. */
class PageDragHelper(callback: ItemTouchHelper.Callback) : ItemTouchHelper(callback) {
    fun progress(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)

    fun attach(recyclerView: RecyclerView) = attachToRecyclerView(recyclerView)
}
