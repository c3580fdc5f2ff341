/*
 * Reports a watermark result, and only success hands back the output file path.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager.interf

interface PdfWatermarkCallback {
    fun onWatermarkSuccess(outFilePath: String)
    fun onWatermarkFailed()
}
