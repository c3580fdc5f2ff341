/*
 * Adds the same drag reordering as DraggableAdapter to BaseDelegateMultiAdapter, so lists with
 * several view types can be reordered. Each row keeps its view type because the item itself moves.
 */
package com.solnero.androidpdfchanger.ui.adapter

import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.listener.DragInterface
import java.util.Collections

abstract class DraggableMultiAdapter<T, VH : BaseViewHolder>(data: MutableList<T>? = null) : BaseDelegateMultiAdapter<T,VH>( data), DragInterface {

    /**
     * Moving 3 to 0 swaps (3,2), (2,1), (1,0), which places the item first and pushes items 0 to 2
     * down by one.
     */
    override fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        notifyItemMoved(fromPosition, toPosition)
    }
}
