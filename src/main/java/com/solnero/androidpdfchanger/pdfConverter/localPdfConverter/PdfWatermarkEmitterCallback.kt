/*
 * Resolves a watermark job's Single from the PdfWatermarkCallback result. On failure,
 * clearWaterPath and the watermark output are deleted and the Single gets false. On success, the
 * watermark output replaces the original file and the Single gets true. Either way task.filePath
 * is rescanned.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppFileNameMgr
import com.solnero.androidpdfchanger.pdfConverter.filemanager.interf.PdfWatermarkCallback
import com.solnero.androidpdfchanger.pdfConverter.listener.AppLocationListener
import com.solnero.androidpdfchanger.utils.FileUtils

import io.reactivex.SingleEmitter

import java.io.File

import com.solnero.androidpdfchanger.AppHelper;

class PdfWatermarkEmitterCallback(private val task: PdfAddWaterMarkSubscriber,
                                  private val emitter: SingleEmitter<Boolean?>,
                                  private val clearWaterPath: String): PdfWatermarkCallback {
    override fun onWatermarkFailed() {
        // The watermark output path is derived from the original file, so both callbacks locate
        // the same file.
        val waterPdf = AppFileNameMgr.getPdfWatermarkPath(File(task.filePath))
        FileUtils.deleteFile(File(clearWaterPath))
        FileUtils.deleteFile(File(waterPdf))
        AppHelper.scanFile(AppHelper.context.applicationContext, AppLocationListener(), File(task.filePath))
        emitter.onSuccess(false)
    }

    override fun onWatermarkSuccess(outFilePath: String) {
        // 成功生产水印之后，将旧的删掉，将新的改回原来的
        val waterPdf = AppFileNameMgr.getPdfWatermarkPath(File(task.filePath))
        // Deleting the original first frees task.filePath, so that moveFile can put the
        // watermarked file under the original name.
        FileUtils.deleteFile(File(task.filePath))
        FileUtils.moveFile(waterPdf, task.filePath) // 重命名这个文件
        AppHelper.scanFile(AppHelper.context.applicationContext, AppLocationListener(), File(task.filePath))

        emitter.onSuccess(
            true
        )
    }
}
