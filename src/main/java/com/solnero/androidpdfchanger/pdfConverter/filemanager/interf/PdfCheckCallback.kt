/*
 * Reports one of three outcomes, and only onCheckSuccess carries the opened PdfDocument.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

import com.pspdfkit.document.PdfDocument

/**
 * Pdf open check callback
 */
interface PdfCheckCallback {
    fun onErrorPdfOpen()
    fun onErrorPwd()
    fun onCheckSuccess(document: PdfDocument)
}
