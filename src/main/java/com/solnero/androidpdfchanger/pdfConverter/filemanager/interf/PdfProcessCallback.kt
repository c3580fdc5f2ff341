/*
 * Reports a task's course through a start signal, integer progress updates, success, or failure
 * with a code and a message.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

interface PdfProcessCallback {
    fun onStart()
    fun onProcessSuccess()
    fun onProcessProgress(progress: Int)
    fun onProcessFailed(code: Int, msg: String)
}
