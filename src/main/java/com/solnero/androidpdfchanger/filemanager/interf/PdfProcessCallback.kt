/*
 * Callback for long PDF work: start, integer progress, success, or failure with a code and
 * message.
 */
package com.solnero.androidpdfchanger.filemanager.interf

interface PdfProcessCallback {

    fun onStart()

    fun onProcessProgress(progress: Int)

    fun onProcessSuccess()

    fun onProcessFailed(code: Int, msg: String)
}
