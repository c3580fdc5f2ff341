/*
 * On success, hands back the PdfDocument together with an ArrayList of PdfPage items, while
 * failure carries nothing.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

import com.solnero.androidpdfchanger.pdfConverter.bean.PdfPage
import com.pspdfkit.document.PdfDocument

interface PdfPagesCallback {
    fun onGetPagesSuccess(document: PdfDocument, pdfPages: ArrayList<PdfPage>)
    fun onGetPagesFailed()
}
