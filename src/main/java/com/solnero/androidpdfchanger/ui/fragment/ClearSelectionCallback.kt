package com.solnero.androidpdfchanger.ui.fragment

/**
 * 删除选中项回调
 */
internal class ClearSelectionCallback(private val outer: ViewClickHandler) : () -> Unit {
    override fun invoke() {
        outer.fragment.run {
            this.adapter.let { it.removeAll(it.selectedList) }
            // Removing the last item leaves nothing to show, so the screen closes instead.
            if (this.adapter.size == 0) {
                onBackPressed()
            } else {
                manageMode.value = false
                updateSelectAllState()
            }
        }
    }
}
