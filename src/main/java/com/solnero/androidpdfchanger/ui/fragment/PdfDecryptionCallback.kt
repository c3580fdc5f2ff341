/*
 * Handles a password typed into an input dialog for the fragment's PDF. The password is tested by
 * reading the page count; if that works, the stored password is cleared and saved. The selected
 * bottom tag is then turned into an encrypt entry and written back to the tag adapter.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.ui.dialog.InputPasswordDialog

/**
 * Removes the password from the PDF with the entered one and switches the selected
 * bottom tag back to the encrypt action.
 */
class PdfDecryptionCallback(
    private val dialog: InputPasswordDialog,
    private val fragment: RCPdfImagePreViewFragment,
) : Function1<String, Unit> {
    override fun invoke(password: String) {
        kotlin.run {
            val pageCount = LocalPicToPDF.getPageCount(fragment.record.pdfConfig.pdfPath, password)
            // A count of zero or less leaves only the run block, so the config and the tag stay
            // unchanged.
            if (pageCount <= 0) return@run
            fragment.record.pdfConfig.password = ""
            fragment.pdfImageVm.savePdfConfig(fragment.record.pdfConfig)
            // selectedIndex must be a valid position in bottomTagList, and the same index replaces
            // the adapter item below.
            val ocrBean = fragment.bottomTagList[fragment.selectedIndex]
            ocrBean.textName = dialog.getString(R.string.str_pdf_encrypt)
            ocrBean.ocrType = RCOcrType.PdfEncrypt
            ocrBean.iconId = R.mipmap.icon_pdf_decryption
            fragment.bottomTagVm.set(fragment.selectedIndex, ocrBean)
        }
    }
}
