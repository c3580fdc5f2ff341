package com.solnero.androidpdfchanger.listener

import androidx.recyclerview.widget.RecyclerView

/**
 * Drag callbacks: onSelectedChanged starts a drag, moveItem runs while dragging, isItemDraggable
 * decides per position, and clearView follows the drag.
 */
interface DragInterface {
    /**
     * 点击事件，开始拖动
     *
     * @param viewHolder
     * @param actionState
     */
    fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int)

    /**
     * 拖动的时候调用
     *
     * @param fromPosition
     * @param toPosition
     */
    fun moveItem(fromPosition: Int, toPosition: Int)

    /**
     * 是否是可拖动布局
     *
     * @param position
     * @return
     */
    fun isItemDraggable(position: Int): Boolean

    /**
     * 拖动之后数据布局改变
     *
     * @param recyclerView
     * @param viewHolder
     */
    fun clearView(recyclerView: RecyclerView?, viewHolder: RecyclerView.ViewHolder?)
}
