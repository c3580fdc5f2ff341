package com.solnero.androidpdfchanger.ui.fragment

// Marks the "PDF加密" bottom entry as encrypted and encrypts the record with the entered password
internal class PdfEncryptApplyLambda(private val fragment: RCPdfImagePreViewFragment) : (String) -> Unit {
    override fun invoke(it: String) {
        val bottomList = fragment.bottomTagVm.list
        val iterator = bottomList.iterator()
        var index: Int = 0
        // Only the first matching entry is handled; nothing happens when there is none
        while (iterator.hasNext()) {
            val element = iterator.next()
            if (element.textName != "PDF加密") {
                index++
                continue
            }
            fragment.selectedIndex = index
            // index counts entries of bottomTagVm.list and is reused on bottomTagList, so both
            // lists must keep the same order.
            val bean = fragment.bottomTagList[index]
            bean.textName = "已加密"
            fragment.bottomTagVm.set(fragment.selectedIndex, bean)
            // The password is stored and saved before encryptPdf, so the encryption reads it from
            // the record.
            fragment.record.pdfConfig.password = it
            fragment.pdfImageVm.savePdfConfig(fragment.record.pdfConfig)
            fragment.viewModel.encryptPdf(fragment.record, callback = PdfEncryptResultLambda)
            break
        }
    }
}
