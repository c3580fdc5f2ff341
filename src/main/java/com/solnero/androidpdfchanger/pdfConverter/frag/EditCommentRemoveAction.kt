/*
 * Removes one menu entry from the view model's data and, when that empties it, gives the
 * fragment's other list a single Pdf2Word entry before the adapter is refreshed.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.HomeMenu
import com.solnero.androidpdfchanger.model.bean.RCOcrType

class EditCommentRemoveAction(
    val fragment: EditToolsFragment,
    val vm: EditToolsFragment.EditCommentToolsVm,
    val data: HomeMenu
) : () -> Unit {
    override fun invoke() {
        vm.getRealData().remove(data)
        // Show the placeholder entry once the last common tool is removed
        if (vm.getRealData().size == 0) {
            fragment.ommentEmptyToolsVm
                .setList(
                    mutableListOf(
                        HomeMenu(
                            R.drawable.ic_ocr_convert,
                            R.color.blue_normal,
                            R.string.pdf_tools,
                            type = RCOcrType.Pdf2Word
                        )
                    )
                )
        }
        // Called after both the removal and any replacement list, so the refresh reflects the
        // final state of both lists.
        fragment.refreshAdapter()
    }
}
