/*
 * Applies a changed password: relabels the selected bottom entry, stores the password in the
 * record's PDF config, persists that config, and then rebuilds the PDF.
 */
package com.solnero.androidpdfchanger.ui.fragment

// Regenerates the PDF only when the entered password differs from the current one
internal class PdfEncryptOkApplyLambda(private val fragment: RCPdfImagePreViewFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        if (fragment.record.pdfConfig.password != it) {
            val bean = fragment.bottomTagList[fragment.selectedIndex]
            bean.textName = "已加密"
            fragment.bottomTagVm.set(fragment.selectedIndex, bean)
            // The password is set before saving and rebuilding, so both calls read the new value.
            fragment.record.pdfConfig.password = it
            fragment.pdfImageVm.savePdfConfig(fragment.record.pdfConfig)
            fragment.viewModel.image2Pdf(fragment.record, callback = PdfEncryptOkResultLambda)
        }
    }
}
