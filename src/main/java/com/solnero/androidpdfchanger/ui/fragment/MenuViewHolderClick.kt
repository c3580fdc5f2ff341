/*
 * Forwards one row's fixed item and position to the adapter's click listener; when that listener
 * is null, the click does nothing.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.bean.Menu

class MenuViewHolderClick(
    private val adapter: MenuAdapter,
    private val data: Menu,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        val callback = adapter.onItemClick ?: return
        callback(data, position)
    }
}
