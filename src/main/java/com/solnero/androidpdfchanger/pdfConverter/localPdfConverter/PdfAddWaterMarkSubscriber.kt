/*
 * Runs as the body of an RxJava Single that watermarks a PDF unless the user is authorized, in
 * which case it succeeds at once with true. Otherwise the Single's outcome is left to
 * PdfWatermarkEmitterCallback, which receives the emitter and the copy's path.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.pdfConverter.preference.PreferenceMgr

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

import java.io.File

import com.solnero.androidpdfchanger.utils.FileUtils

class PdfAddWaterMarkSubscriber(private val converter: HdLocalConverterComp, val filePath:String):
    SingleOnSubscribe<Boolean?> {
    override fun subscribe(it: SingleEmitter<Boolean?>) {
        if (PreferenceMgr.getInstance().isAuth()) {
            // 当前已授权，直接返回成功
            it.onSuccess(true)
        }else {
            // The copy is taken before watermarking starts, so it keeps the file's prior content.
            val destDirFile = AppFileNameMgr.getPdfClearWatermarkPath(File(filePath))
            //1. 生成一个临时文件
            FileUtils.copyFile(filePath,destDirFile)

            //2. 给源文件添加水印
            converter.mHdPdfProcessComp?.pdfAddWaterMark(converter.mContext,File(filePath), null,PdfWatermarkEmitterCallback(this@PdfAddWaterMarkSubscriber,it,destDirFile))
        }
    }
}
