package com.solnero.androidpdfchanger.ui.dialog.pdfDialog

import com.solnero.androidpdfchanger.model.bean.RCPdfSize

/** A size tapped in [dialog]'s list becomes the chosen one and the only one shown selected. */
class SizeClickHandler(
    private val adapter: RCPdfSizeDialog.SizeAdapter,
    private val dialog: RCPdfSizeDialog
) : (Any?, Int, Int) -> Unit {
    override fun invoke(data: Any?, position: Int, layout: Int) {
        val size = data as? RCPdfSize ?: return
        dialog.selectedSize = size
        adapter.selectedPosition = position
        adapter.notifyItemRangeChanged(0, adapter.size)
    }
}
