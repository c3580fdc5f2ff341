/*
 * Renders the task's PDF page by page into JPEG files in the cache and emits one FileBean per
 * page. subscribe opens the file and hands renderPages2 a callback. The callback supplies bitmaps,
 * writes each page and records the page count in the shared IntRef. After every page it checks the
 * component's destroy, processing and stop flags to decide whether to go on. If pdfiumWraper is
 * null, nothing renders and the stream simply completes.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils

import androidx.core.content.FileProvider

import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

import kotlin.jvm.internal.Ref

import com.solnero.androidpdfchanger.AppHelper

internal class PdfPageRenderSource(private val task: Pdf2LongImageTask,
                                   private val tempPageCount: Ref.IntRef): ObservableOnSubscribe<HdLocalConverterComp.FileBean> {
    @Throws(IOException::class)
    override fun subscribe(emitter: ObservableEmitter<HdLocalConverterComp.FileBean>) {
        // rend sets this in its catch block so that onComplete is not sent after the emitter has
        // already received onError.
        var hasError = false
        val pdfWraper = this.task.comp.pdfiumWraper
        // 目前写死了只转前几页
        val maxpageSize = if (task.isVip) 999 else 4
        // The file is opened read-only, through a FileProvider content URI above Android M and a
        // plain file URI otherwise. Pages from index 0 up to maxpageSize are requested, and
        // task.fileItem.pwd is passed along.
        pdfWraper?.renderPages2(task.comp.mContext.contentResolver.openFileDescriptor(
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) FileProvider.getUriForFile(task.comp.mContext,
                "com.solnero.androidpdfchanger.fileprovider",
                File(task.fileItem.path)
            ) else Uri.fromFile(File(task.fileItem.path)),
            "r"),
            task.fileItem.pwd,
            0, maxpageSize,
            object : PdfiumPagesRenderCallback {
                override fun getBitmap(width: Int, height: Int, srcDpi: Int, dpi: Double): Bitmap? {
                    val di = 1024 * 1024.toDouble() * 2 // 最大分配两兆空间

                    // Each side is scaled by srcDpi/72 in integer arithmetic before the dpi factor
                    // is applied. For example, a 612 x 792 page at srcDpi 216 and dpi 1.0 gives
                    // 1836 x 2376.
                    val width = (width) * srcDpi / 72 * dpi
                    val height = (height) * srcDpi / 72 * dpi
                    val bitmapTotalSize = (width * height).toInt()  // 计算这一页的像素数量
                    // Only pages above the cap get a bitmap, and both sides shrink by sqrt(cap /
                    // pixels) so the area lands near the cap. For example, 4,362,336 pixels gives
                    // a factor of about 0.693 and a bitmap of roughly 1272 x 1647. Pages at or
                    // under the cap get null.
                    if (bitmapTotalSize > di) {
                        val nfff = Math.sqrt(di / bitmapTotalSize)
                        return Bitmap.createBitmap((width * nfff).toInt(), (height * nfff).toInt(), Bitmap.Config.ARGB_8888)
                    }
                    return null
                }

                override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
                    val rootDir = task.outFilePath
                    val rootdirName = File(rootDir).name
                    // The folder name is the output file name up to its last dot: "report.pdf"
                    // gives "report", "a.tar.gz" gives "a.tar", and a name without a dot is used
                    // whole.
                    var rootDirName = "" // 去掉文件后缀
                    if(TextUtils.isEmpty(rootdirName)) {
                        rootDirName = ""
                    } else {
                        rootDirName = if (rootdirName.contains(".")) {
                            rootdirName.substring(0, rootdirName.lastIndexOf("."))
                        } else {
                            rootdirName
                        }
                    }

                    val imgRootPath = File(FileUtils.getCacheDir("image").absolutePath, rootDirName)
                    if (! imgRootPath.exists()) {
                        imgRootPath.mkdirs()
                    }
                    // Each page goes to IMG_<index>.jpg, and FileOutputStream overwrites a file
                    // left there by an earlier run with the same name.
                    val outPutFile = File(imgRootPath, "IMG_${pageindex}.jpg")
                    var fileOutStream: FileOutputStream? = null
                    try {
                        fileOutStream = FileOutputStream(outPutFile.absolutePath)
                        bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutStream)
                        val fileBean = task.comp.FileBean()
                        fileBean.fileItem = outPutFile
                        fileBean.pageIndex = pageindex
                        emitter.onNext(fileBean)
                    } catch (ex: Exception) {
                        hasError = true
                        AppHelper.logError(ex, "HdLocalConverterComp", "pdf2LongImage")
                        emitter.onError(ex)
                    } finally {
                        fileOutStream?.flush()
                        fileOutStream?.close()
                        bitmap?.recycle()
                    }
                    // Returning false tells the renderer to stop after this page; that happens
                    // once the component is destroyed, stopped, or no longer processing.
                    return !task.comp.isDestroy && task.comp.isProcessing() && !task.comp.isStop
                }

                override fun rendContine(): Boolean {
                    return !task.comp.isDestroy && task.comp.isProcessing() && !task.comp.isStop
                }

                override fun rendStart(pdfDocument: PdfiumDocument?): Boolean {
                    task.comp.pdfiumWraper!!.run {
                        val documentPageCount = this.getDocumentPageCount(pdfDocument)
                        // 记录要转换的页数：vip最多1000页，否则最多5页
                        tempPageCount.element = if (task.isVip) {
                            if (documentPageCount > 1000) 1000 else documentPageCount
                        } else {
                            if (documentPageCount > 5) 5 else documentPageCount
                        }
                    }
                    return true
                }

                override fun rendEnd(): Boolean {
                    return true
                }
            })
        if (! hasError) {
            emitter.onComplete()
        }
    }

}
