/*
 * Signals success or failure of decryption, passing no further detail either way.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

/**
 * Process Result Callback
 */
interface PdfDecryptCallback {
    fun onDecryptSuccess()
    fun onDecryptFailed()
}
