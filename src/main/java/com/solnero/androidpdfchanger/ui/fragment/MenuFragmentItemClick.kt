/*
 * Moves the menu selection to the clicked row in both the fragment and the adapter, then passes
 * the item to the fragment's listener if one is set.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.Menu

class MenuFragmentItemClick(
    private val adapter: MenuAdapter,
    private val fragment: MenuFragment
) : (Menu, Int) -> Unit {
    override fun invoke(data: Menu, pos: Int) {
        fragment.selectedPosition = pos
        // The old position is read before it is overwritten, so the previously selected row can
        // also be redrawn.
        val oldPosition = adapter.selectedPosition
        adapter.selectedPosition = pos
        adapter.notifyItemChanged(pos)
        adapter.notifyItemChanged(oldPosition)
        val callback = fragment.onItemSelected ?: return
        callback(data, pos)
    }
}
