/*
 * Reports whether a PDF encryption succeeded or failed, with no further details.
 */
package com.solnero.androidpdfchanger.filemanager.interf

interface PdfEncryptCallback {

    fun onEncryptSuccess()

    fun onEncryptFailed()
}
