/*
 * Reports whether a PDF decryption succeeded or failed, with no further details.
 */
package com.solnero.androidpdfchanger.filemanager.interf

interface PdfDecryptCallback {

    fun onDecryptSuccess()

    fun onDecryptFailed()
}
