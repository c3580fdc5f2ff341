package com.solnero.androidpdfchanger.ui.fragment.pdf

import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.ui.fragment.pdf.PageSelection
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeVm

/**
 * Removes the item from the holder's list and the holder itself, then passes the
 * remaining list to the click callback if one is set.
 */
class MergePdfVmDeleteClick(
    val mergeVm: PdfMergeVm,
    val data: PdfOptions
) : (() -> Unit) {
    override fun invoke() {
        // The list is trimmed before dispatch, so the callback always receives it without the
        // removed item.
        mergeVm.selectedList.remove(data)
        mergeVm.remove(data)
        mergeVm.onCountChanged?.let {
            PageSelection.dispatchClick(mergeVm.selectedList, it)
        }
    }
}
