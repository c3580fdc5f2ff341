/*
 * Signals success or failure of encryption, and neither method passes any data.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

/**
 * Process Result Callback
 */
interface PdfEncryptCallback {
    fun onEncryptSuccess()
    fun onEncryptFailed()
}
