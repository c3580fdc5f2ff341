/*
 * Compresses the fragment's current record's PDF at a level the user picks, with a loading dialog
 * shown for the whole run. The level is written into the record's PDF config, and the record is
 * then passed to the fragment's compress view model. Its completion callback dismisses the dialog,
 * shows a toast and records a failure or success event.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.dialog.PdfLoadingDialog
import com.solnero.androidpdfchanger.utils.DialogHelper
import com.solnero.androidpdfchanger.AppHelper

/**
 * Compresses the current record's PDF at the chosen level while a loading dialog is shown.
 * The callback's flag is true when compression failed.
 */
class CompressLevelCallback(
    private val fragment: RCPdfImagePreViewFragment,
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        val pdfLoadingDialog = PdfLoadingDialog(fragment.requireContext(), fragment.getString(R.string.str_pdf_loading))
        DialogHelper.trackEvent(eventName = "压缩中-PDF压缩")
        pdfLoadingDialog.show()
        // The level must be set before compressPdf so the compression reads it; it stays on the
        // record even if compression fails.
        fragment.record.pdfConfig.compressLevel = level
        val compressViewModel = fragment.compressViewModel
        compressViewModel.compressPdf(fragment.record) { _, isError, message ->
            pdfLoadingDialog.dismiss()
            if (isError) {
                AppHelper.showToast(message)
                DialogHelper.trackEvent(eventName = "压缩失败-PDF压缩")
            } else {
                AppHelper.showToast(fragment.getString(R.string.save_success))
                DialogHelper.trackEvent(eventName = "压缩成功-PDF压缩")
            }
        }
    }
}
