package com.solnero.androidpdfchanger.ui.adapter

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Drag (and, when [swipeEnabled], swipe) of the items of one list module [module]: moves are
 * reported to [listener] as they happen, the end of a drag to [module] when it listens for it.
 * Items of other modules are not dragged.
 */
class DragItemCallback(private val module: RecyclerView.Adapter<*>) : ItemTouchHelper.Callback() {
    interface OnItemMoveListener {
        fun onMove(fromPosition: Int, toPosition: Int)
    }

    interface OnDragFinishListener {
        fun onFinishDrag()
    }

    var swipeEnabled = true
    var listener: OnItemMoveListener? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder.bindingAdapter !== module) return 0
        val drag = ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
        return makeMovementFlags(drag, if (swipeEnabled) ItemTouchHelper.START or ItemTouchHelper.END else 0)
    }

    override fun isItemViewSwipeEnabled(): Boolean = swipeEnabled

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        if (target.bindingAdapter !== module) return false
        listener?.onMove(viewHolder.absoluteAdapterPosition, target.absoluteAdapterPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        (module as? OnDragFinishListener)?.onFinishDrag()
    }
}
