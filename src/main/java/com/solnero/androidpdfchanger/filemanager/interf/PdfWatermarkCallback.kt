/*
 * Reports a watermarking result: the path of the written file, or a failure.
 */
package com.solnero.androidpdfchanger.filemanager.interf

interface PdfWatermarkCallback {

    fun onWatermarkSuccess(outFilePath: String)

    fun onWatermarkFailed()
}
