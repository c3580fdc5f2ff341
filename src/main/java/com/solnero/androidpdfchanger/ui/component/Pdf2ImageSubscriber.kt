/*
 * Renders pages of the source PDF to JPEG files in a cache folder and emits each file with its
 * page index. The whole subscribe runs on the io thread. The pdfium wrapper opens the file
 * read-only through a FileProvider URI and drives the anonymous callback, which records the page
 * count, sizes bitmaps, writes pages and decides whether to go on. A write failure emits onError;
 * otherwise onComplete follows once renderPages2 returns.
 */
package com.solnero.androidpdfchanger.ui.component

import android.graphics.Bitmap

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.orhanobut.logger.Logger

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.sqrt

internal class Pdf2ImageSubscriber(private val observer: Pdf2ImageObserver, private val tempPageCount: Ref.IntRef) :
    ObservableOnSubscribe<HdLocalConverterComp.FileBean> {
    override fun subscribe(emit: ObservableEmitter<HdLocalConverterComp.FileBean>) {
        val isVip: Boolean = observer.isVip
        // Non-VIP runs pass 4 and VIP runs pass 999 before the callback, while the count stored in
        // rendStart is capped at 5 and 1000.
        val maxPageCount = if (isVip) 999 else 4

        var hasError: Boolean = false
        // With no pdfium wrapper nothing is rendered, hasError stays false, and the stream
        // completes with no pages emitted.
        observer.comp.pdfiumWraper?.let {
            it.renderPages2(
                observer.comp.mContext.contentResolver.openFileDescriptor(
                    FileProviderUtil.createFileUri(
                        observer.comp.mContext, File(observer.fileItem.path)
                    ), "r"
                ), observer.fileItem.pwd, 0, maxPageCount, object : PdfiumPagesRenderCallback {
                    override fun rendStart(pdfDocument: PdfiumDocument?): Boolean {
                        observer.comp.pdfiumWraper!!.let {
                            val size = it.getDocumentPageCount(pdfDocument)
                            tempPageCount.element = if (isVip) size.coerceAtMost(1000) else size.coerceAtMost(5)
                        }
                        return true
                    }

                    // This returns false once the component is destroyed, stopped or no longer
                    // processing.
                    override fun rendContine(): Boolean {
                        return !observer.comp.isDestroy && observer.comp.isProcessing() && !observer.comp.isStop
                    }

                    override fun getBitmap(srcWidth: Int, srcHeight: Int, srcDpiX: Int, scale: Double): Bitmap? {
                        // The cap is 3072 squared, which is 9,437,184 pixels.
                        val maxSize = 3072.0.pow(2.0).toInt()
                        // srcWidth * srcDpiX / 72 is integer math, so it truncates before scale is
                        // applied.
                        val outWidth = srcWidth * srcDpiX / 72 * scale
                        val outHeight = srcHeight * srcDpiX / 72 * scale
                        // Above the cap, both sides shrink by the square root of the area ratio,
                        // which keeps the aspect ratio. For example, 5100 x 6600 (33,660,000 px)
                        // scales by about 0.53 to roughly 2700 x 3494. At or under the cap, null
                        // is returned.
                        if ((outWidth * outHeight).toInt() > maxSize) {
                            val scale1 = sqrt(maxSize.toDouble() / (outWidth * outHeight).toInt())
                            val width = (outWidth * scale1).toInt()
                            val height = (outHeight * scale1).toInt()
                            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        }
                        return null
                    }

                    override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
                        // Pages go under appCacheDir in a folder named after the output file
                        // without its suffix, as IMG_<pageindex>.jpg. A rerun with the same output
                        // name overwrites files with the same index.
                        val name = FileUtils.getFileNameWithoutSuffix(File(observer.outFilePath).name)

                        //存到自己的私有目录
                        val dir = AppDirMgr.getCurAppDirService()

                        var outDir = File(dir.appCacheDir, name)
                        if (!outDir.exists()) {
                            outDir.mkdirs()
                        }

                        var fileOutputStream: FileOutputStream? = null

                        val destFile = File(outDir, "IMG_${pageindex}.jpg")
                        try {
                            fileOutputStream = FileOutputStream(destFile.absolutePath)
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                            emit.onNext(observer.comp.FileBean().apply {
                                this.fileItem = destFile
                                this.pageIndex = pageindex
                            })
                        } catch (e: Exception) {
                            hasError = true
                            ExceptionUtil.printException(e, "HdLocalConverterComp", "pdf2Image")
                            // Setting hasError keeps subscribe from calling onComplete after this
                            // onError.
                            emit.onError(e)
                        } finally {
                            // The stream is closed and the bitmap recycled whether or not the
                            // write failed.
                            fileOutputStream?.flush()
                            fileOutputStream?.close()
                            bitmap?.recycle()
                        }
                        // This is the same condition as rendContine, checked again after each page
                        // is written.
                        return !(observer.comp.isDestroy || !observer.comp.isProcessing() || observer.comp.isStop)
                    }

                    override fun rendEnd(): Boolean {
                        return true
                    }
                })
        }

        Logger.i("================= pdf2Image hasError $hasError")
        if (!hasError) {
            emit.onComplete()
        }
    }
}
