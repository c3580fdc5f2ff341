package com.solnero.androidpdfchanger.ui.fragment.pdf

import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeVm

/**
 * Reports the selected item and its position to the holder's selection listener, if any.
 */
class MergePdfVmEditClick(
    val mergeVm: PdfMergeVm,
    val dataPosition: Int,
    val data: PdfOptions
) : () -> Unit {
    override fun invoke() {
        // Does nothing without a listener; reports the position captured at construction, not one
        // looked up again.
        mergeVm.onPageSelect?.invoke(dataPosition, data)
    }

}
