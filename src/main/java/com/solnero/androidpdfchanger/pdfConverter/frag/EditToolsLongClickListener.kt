/*
 * Handles a long press on a tool item by starting an ItemTouchHelper drag on its view holder and
 * turning on the fragment's edit mode.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import androidx.recyclerview.widget.ItemTouchHelper

import com.solnero.androidpdfchanger.model.bean.HomeMenu


class EditToolsLongClickListener(
    val itemTouchHelper: ItemTouchHelper,
    val fragment: EditToolsFragment
) : OnModuleItemLongClickListener<HomeMenu> {
    override fun onModuleItemLongClick(
        data: HomeMenu,
        dataPosition: Int,
        adapterPosition: Int
    ): Boolean {
        // Null if no holder is bound at that position; the press then returns false and is not
        // consumed.
        val viewHolder =
            fragment.mDataBinding.rv.findViewHolderForAdapterPosition(adapterPosition)
        // Start dragging the pressed item and switch the fragment into edit mode
        return viewHolder?.run {
            itemTouchHelper.startDrag(this)
            fragment.setEdit(true)
            return true
        } ?: false
    }
}
