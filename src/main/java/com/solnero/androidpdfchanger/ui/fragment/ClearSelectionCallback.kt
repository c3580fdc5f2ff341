/*
 * Deletes the checked images, then leaves the screen if none remain, or otherwise ends manage mode
 * and refreshes the select-all state.
 */
package com.solnero.androidpdfchanger.ui.fragment

/**
 * 删除选中项回调
 */
internal class ClearSelectionCallback(private val fragment: MultipleImageOcrFragment) : () -> Unit {
    override fun invoke() {
        fragment.run {
            // Subtracting a set drops every occurrence of each checked image.
            this.imageVm.let { it.setList(it.getList() - it.checkedList.toSet()) }
            if (this.imageVm.getSize() == 0) {
                onBackPressed()
            } else {
                manageMode.value = false
                updateSelectAllState()
            }
        }
    }
}
