/*
 * Gives BaseQuickAdapter lists drag reordering by implementing DragInterface. moveItem shifts one
 * item through the data list with adjacent swaps, so every item in between slides by one slot
 * instead of the two ends trading places. It then reports the move to the RecyclerView.
 */
package com.solnero.androidpdfchanger.ui.adapter

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnero.androidpdfchanger.listener.DragInterface
import java.util.Collections

abstract class DraggableAdapter<T, VH : BaseViewHolder>(@LayoutRes private val layoutResId: Int, data: MutableList<T>? = null) : BaseQuickAdapter<T,VH>(layoutResId, data), DragInterface {

    override fun moveItem(fromPosition: Int, toPosition: Int) {
        // Moving 1 to 4 swaps (1,2), (2,3), (3,4), turning [a,B,c,d,e] into [a,c,d,e,B]. Moving
        // backwards runs the swaps in reverse, and equal positions do no swaps.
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
