/*
 * Declares callbacks for starting file selection and for going back.
 */
package com.solnero.androidpdfchanger.pdfConverter.frag

interface PdfQuickClickEvents {
    fun toSelectFile()
    fun back()
}
