/*
 * Sets the page direction the user picks on the fragment's record, saves the PDF config and
 * rebuilds the PDF with image2Pdf. If any OCR result carries signs, a confirm dialog comes first.
 * On confirm, every result's signs are emptied before the same save and rebuild; otherwise both
 * happen at once.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCPdfDirection
import com.solnero.androidpdfchanger.ui.dialog.ConfirmDialog

/**
 * Applies the chosen page direction and regenerates the PDF. If any page carries signs,
 * the user must confirm first, and the signs are cleared.
 */
class PdfDirectionCallback(
    private val fragment: RCPdfImagePreViewFragment,
) : Function1<RCPdfDirection, Unit> {
    override fun invoke(direction: RCPdfDirection) {
        // Adds up the signs over all OCR results. For example, pages with 1 and 2 signs give 3, so
        // confirmation is needed, while 0 skips it.
        if (fragment.record.let { recordBean ->
                var count = 0
                recordBean.ocrResult.forEach {
                    count += it.signs.size
                }
                count > 0
            }
        ) {
            val confirmDialog = ConfirmDialog(
                fragment.mActivity,
                R.string.confirm_change_pdf_direction_des
            )
            confirmDialog.show()
            confirmDialog.onConfirm = {
                kotlin.run {
                    // The cast needs ocrResult to really be an ArrayList; each bean's signs are
                    // replaced in place, then the list is reassigned.
                    val list = fragment.record.ocrResult as ArrayList<RCOcrResultBean>
                    list.forEachIndexed { index, bean ->
                        bean.signs = arrayListOf()
                        list[index] = bean
                    }
                    fragment.record.ocrResult = list
                    fragment.record.pdfConfig.direction = direction
                    fragment.pdfImageVm.savePdfConfig(fragment.record.pdfConfig)
                    fragment.viewModel.image2Pdf(fragment.record)
                }
            }
        } else {
            fragment.record.pdfConfig.direction = direction
            fragment.pdfImageVm.savePdfConfig(fragment.record.pdfConfig)
            fragment.viewModel.image2Pdf(fragment.record)
        }
    }
}
