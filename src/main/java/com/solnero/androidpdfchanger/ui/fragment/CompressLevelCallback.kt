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
    private val outer: PdfCompressDialogHandler,
) : Function1<Int, Unit> {
    override fun invoke(level: Int) {
        val pdfLoadingDialog = PdfLoadingDialog(outer.fragment.requireContext(), outer.fragment.getString(R.string.str_pdf_loading))
        DialogHelper.trackEvent(eventName = "压缩中-PDF压缩")
        pdfLoadingDialog.show()
        // The level is stored on the record first, because compressPdf receives the whole record
        // and not the level.
        outer.fragment.getRecord().pdfConfig.compressLevel = level
        val compressViewModel = outer.fragment.compressViewModel
        // The loading dialog is dismissed before either branch runs, so it closes on failure and
        // on success alike.
        compressViewModel.compressPdf(outer.fragment.getRecord()) { _, isError, message ->
            pdfLoadingDialog.dismiss()
            if (isError) {
                AppHelper.showToast(message)
                DialogHelper.trackEvent(eventName = "压缩失败-PDF压缩")
            } else {
                AppHelper.showToast(outer.fragment.getString(R.string.save_failed))
                DialogHelper.trackEvent(eventName = "压缩成功-PDF压缩")
            }
        }
    }
}
