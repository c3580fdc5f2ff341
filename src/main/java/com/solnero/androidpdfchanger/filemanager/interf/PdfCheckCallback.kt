/*
 * Reports the outcome of opening a PDF: the document, a wrong password, or another open failure.
 */
package com.solnero.androidpdfchanger.filemanager.interf

import com.pspdfkit.document.PdfDocument

interface PdfCheckCallback {

    fun onCheckSuccess(document: PdfDocument)

    fun onErrorPwd()

    fun onErrorPdfOpen()
}
