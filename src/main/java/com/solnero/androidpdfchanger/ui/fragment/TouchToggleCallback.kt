package com.solnero.androidpdfchanger.ui.fragment

import core.ui.view.touch.TouchCallback

/**
 * 触摸切换回调
 */
internal class TouchToggleCallback(
    private val touchCallback: TouchCallback,
    private val fragment: MultipleImageOcrFragment
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        // In manage mode dragging is turned off and the adapter redraws every item
        touchCallback.apiService = !value
        val adapter = fragment.adapter
        adapter.isManageMode = value
        // The range covers every row, so each item rebinds in the new mode; an empty list notifies
        // nothing.
        adapter.notifyItemRangeChanged(0, adapter.dataList.size)
    }
}
