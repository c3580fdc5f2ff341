/*
 * Receives an opened PdfDocument together with its PdfPage list, or a failure signal with no
 * details.
 */
package com.solnero.androidpdfchanger.filemanager.interf

import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.pspdfkit.document.PdfDocument

interface PdfPagesCallback {

    fun onGetPagesSuccess(document: PdfDocument, pdfPages: ArrayList<PdfPage>)

    fun onGetPagesFailed()
}
