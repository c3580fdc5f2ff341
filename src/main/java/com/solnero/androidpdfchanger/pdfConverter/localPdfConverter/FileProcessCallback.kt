/*
 * Reports a file-processing job's start, progress, success with image count, or failure.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

interface FileProcessCallback {
    fun onStart()
    fun onProcessSuccess(imageSize:Int)
    fun onProcessProgress(progress:Int)

    fun onProcessFailed(code:Int, msg:String?)
}
