/*
 * Declares the contract for local conversions between images and PDF, including rendering a PDF
 * into one long image; each conversion reports through a FileProcessCallback, and a running job
 * can be stopped or polled.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.pdfConverter.bean.PhotoBean
import com.solnero.filemanager.bean.FileEntityV2

interface LocalConverterComp {
    public fun image2Pdf(inFileList:ArrayList<PhotoBean>,
                         outFilePath:String,
                         callback:FileProcessCallback)
    public fun pdf2Image(file:String,
                         filePassword:String,
                         callback:FileProcessCallback)

    public fun stop()
    public fun isProcessing():Boolean

    public fun pdf2LongImage(fileItem: FileEntityV2,
                             outFilePath:String,
                              callback:FileProcessCallback)
}
