package com.solnero.androidpdfchanger.ui.component

import android.graphics.Bitmap

import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.filemanager.FileProviderUtil
import com.solnero.filemanager.util.FileUtils
import com.solnero.framework.utils.ExceptionUtil
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * Renders PDF pages to JPEG files for later merging into one long image, emitting each file with
 * its page index. Everything runs on the io thread. The pdfium wrapper reads the file through a
 * FileProvider URI and calls the callback to record the page count, size bitmaps, write pages and
 * decide whether to continue. A write failure emits onError; otherwise onComplete follows when
 * renderPages2 returns.
 */
internal class Pdf2LongImageSubscriber(
    private val observer: Pdf2LongImageObserver, private val tempPageCount: Ref.IntRef
) : ObservableOnSubscribe<HdLocalConverterComp.FileBean> {
    override fun subscribe(emit: ObservableEmitter<HdLocalConverterComp.FileBean>) {
        val isVip: Boolean = observer.isVip
        // The stored page count is capped at 5 or 1000, one more than the value passed here.
        val maxPageCount = if (isVip) 999 else 4

        var hasError: Boolean = false
        // Without a pdfium wrapper nothing renders, and the stream completes with no pages.
        observer.comp.pdfiumWraper?.let {
            it.renderPages2(
                observer.comp.mContext.contentResolver.openFileDescriptor(
                    FileProviderUtil.createFileUri(
                        observer.comp.mContext,
                        File(observer.fileItem.path)
                    ), "r"
                ), observer.fileItem.pwd, 0, maxPageCount, object : PdfiumPagesRenderCallback {
                    override fun rendStart(pdfDocument: PdfiumDocument?): Boolean {
                        observer.comp.pdfiumWraper!!.let {
                            val size = it.getDocumentPageCount(pdfDocument)
                            tempPageCount.element = if (isVip) size.coerceAtMost(1000) else size.coerceAtMost(5)
                        }
                        return true
                    }

                    // This stops rendering when the component is destroyed, stopped or no longer
                    // processing.
                    override fun rendContine(): Boolean {
                        return !observer.comp.isDestroy && observer.comp.isProcessing() && !observer.comp.isStop
                    }

                    override fun getBitmap(srcWidth: Int, srcHeight: Int, srcDpiX: Int, scale: Double): Bitmap? {
                        // The cap here is 2,097,152 pixels, smaller than the 9,437,184 used by
                        // Pdf2ImageSubscriber, because the pages are later merged.
                        val maxSize = 1024.0.pow(2.0) * 2
                        // The dpi step is integer division, so it truncates before scale is
                        // applied.
                        val outWidth = srcWidth * srcDpiX / 72 * scale
                        val outHeight = srcHeight * srcDpiX / 72 * scale
                        // An oversized page shrinks by the square root of the area ratio and keeps
                        // its aspect ratio. For example, 4000 x 2000 (8,000,000 px) scales by
                        // about 0.512 to roughly 2048 x 1024. Otherwise null is returned.
                        if ((outWidth * outHeight).toInt() > maxSize) {
                            val scale1 = sqrt(maxSize / (outWidth * outHeight).toInt())
                            val width = (outWidth * scale1).toInt()
                            val height = (outHeight * scale1).toInt()
                            return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                        }
                        return null
                    }

                    override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
                        // Output goes to appCacheDir/<output name without
                        // suffix>/IMG_<pageindex>.jpg, and existing files with the same name are
                        // overwritten.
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
                                fileItem = destFile
                                this.pageIndex = pageindex
                            })
                        } catch (e: Exception) {
                            // Setting hasError stops subscribe from calling onComplete after
                            // onError.
                            hasError = true
                            ExceptionUtil.printException(e, "HdLocalConverterComp", "pdf2LongImage")
                            emit.onError(e)
                        } finally {
                            // Cleanup runs on success and failure alike: the stream is closed and
                            // the bitmap recycled.
                            fileOutputStream?.flush()
                            fileOutputStream?.close()
                            bitmap?.recycle()
                        }
                        // This is the same condition as rendContine, rechecked after each page.
                        return !(observer.comp.isDestroy || !observer.comp.isProcessing() || observer.comp.isStop)
                    }

                    override fun rendEnd(): Boolean {
                        return true
                    }
                })
        }

        if (!hasError) {
            emit.onComplete()
        }

    }
}
