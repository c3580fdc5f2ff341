/*
 * Compresses an image into a new temporary .jpg, scans the source path, and stores the result on
 * the OCR bean.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.local.impl.ImageProcessor
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.File

suspend fun OcrRepositoryImpl.paintBWPhoto(f:File, ocrResultBean: RCOcrResultBean){
    val cropFile = FileUtils.createTempPath(".jpg")
    // 5242880 = 5 MB
    if(!ImageProcessor.instance.compressImage(f.absolutePath, 5242880L,cropFile)) throw OcrException(20011)
    FileUtils.scan(f.absolutePath)
    // Reached only when compression succeeded; otherwise OcrException 20011 is thrown first.
    ocrResultBean.cropFile = cropFile
}
