/*
 * Declares local conversions: PDF to page images, PDF to one long image, and photos into a PDF.
 * Each writes to outFilePath and reports through FileProcessCallback.
 */
package com.solnero.androidpdfchanger.ui.component

import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.filemanager.bean.FileEntityV2
import java.util.ArrayList

/**
 * 本地转换接口，包括PDF与图片互相转换、PDF转长图；图片合成PDF
 */
interface LocalConverterComp {

    /**
     * Lets callers check for a running conversion, for example before starting another or calling
     * stop.
     */
    fun isProcessing(): Boolean

    fun stop()

    fun pdf2Image(
        fileItem: FileEntityV2, outFilePath: String,
        callback: FileProcessCallback
    )

    fun pdf2LongImage(
        fileItem: FileEntityV2, outFilePath: String,
        callback: FileProcessCallback
    )

    fun image2Pdf(
        inFileList: ArrayList<PhotoBean>, outFilePath: String, callback: FileProcessCallback
    )

}
