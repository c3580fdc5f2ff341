/*
 * Renders each page of the PDF at task.filePath to a JPEG in the image cache directory and emits
 * one FileBean per page. The renderer drives the callback below: rendStart stores the capped page
 * count in the IntRef shared with Pdf2ImageObserver, getBitmap may size a bitmap, rend writes and
 * emits each page, and rendContine reports whether to go on. onComplete is emitted after rendering
 * returns, unless a page failed.
 */
package com.solnero.androidpdfchanger.pdfConverter.localPdfConverter

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback

import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe

import java.io.File
import java.io.FileOutputStream

import kotlin.jvm.internal.Ref.IntRef
import kotlin.math.sqrt

import com.solnero.androidpdfchanger.AppHelper

internal class Pdf2ImageSubscribe(private val task: Pdf2ImageTask, private val tempPageCount: IntRef) :
    ObservableOnSubscribe<HdLocalConverterComp.FileBean> {
    @Throws(Exception::class)
    override fun subscribe(emitter: ObservableEmitter<HdLocalConverterComp.FileBean>) {
        // Set when a page fails, so onComplete is not emitted after onError, which an observable
        // must not do.
        var hasError = false
        // When pdfiumWraper is null, nothing is rendered and the stream completes with no pages.
        task.comp.pdfiumWraper?.let {
            it.renderPages2(
                task.comp.mContext.contentResolver.openFileDescriptor(
                    if (Build.VERSION.SDK_INT > 23) FileProvider.getUriForFile(
                        task.comp.mContext,
                        "com.solnero.androidpdfchanger.fileprovider",
                        File(task.filePath!!)
                    ) else Uri.fromFile(File(task.filePath)), "r"
                ), task.filePassword, 0, 999,
                object : PdfiumPagesRenderCallback {
                    override fun getBitmap(
                        width: Int,
                        height: Int,
                        dpi: Int,
                        scale: Double
                    ): Bitmap? {
                        // Caps output at 2*1024*1024 = 2,097,152 pixels. For example, 612x792 at
                        // dpi 216 and scale 1 gives 1836x2376 = 4,362,336 pixels, so div =
                        // sqrt(2097152/4362336) ≈ 0.693 and the bitmap is about 1273x1647.
                        val bitmapSize = 2 * 1024.0 * 1024.0 * 1.0 // 2M pixels

                        val maxWidth = width * dpi / 72 * scale
                        val maxHeight = height * dpi / 72 * scale

                        val pixelsCount = (maxWidth * maxHeight).toInt()
                        if (pixelsCount > bitmapSize) {
                            val div = sqrt(bitmapSize / pixelsCount)
                            return Bitmap.createBitmap(
                                (maxWidth * div).toInt(),
                                (maxHeight * div).toInt(), Bitmap.Config.ARGB_8888
                            )
                        }
                        // At or below the cap, no bitmap is supplied here.
                        return null
                    }

                    override fun rend(pageindex: Int, bitmap: Bitmap?): Boolean {
                        val image = File(
                            FileUtils.getCacheDir("image").absolutePath,
                            "IMG_${pageindex}.jpg"
                        )
                        var ops: FileOutputStream? = null
                        try {
                            ops = FileOutputStream(image.absolutePath)
                            // With a null bitmap nothing is compressed, but the empty file is
                            // still emitted for this page.
                            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, ops)

                            val fileBean = task.comp.FileBean()
                            fileBean.fileItem = image
                            fileBean.pageIndex = pageindex
                            emitter.onNext(fileBean)
                        } catch (e: Exception) {
                            hasError = true
                            AppHelper.logError(e, "HdLocalConverterComp", "pdf2LongImage")
                            emitter.onError(e)
                        } finally {
                            ops?.flush()
                            ops?.close()
                            bitmap?.recycle()
                        }
                        // Returns false once the component is destroyed, stopped or no longer
                        // processing; rendContine applies the same test.
                        return !(task.comp.isDestroy || !task.comp.isProcessing() || task.comp.isStop)
                    }

                    override fun rendContine(): Boolean {
                        return !(task.comp.isDestroy || !task.comp.isProcessing() || task.comp.isStop)
                    }

                    override fun rendStart(pdfDocument: PdfiumDocument?): Boolean {
                        task.comp.pdfiumWraper!!.getDocumentPageCount(pdfDocument).let {
                            // Pdf2ImageObserver divides progress by this count, which is capped at
                            // 1000.
                            tempPageCount.element = if (it > 1000) 1000 else it
                        }
                        return true
                    }

                    override fun rendEnd(): Boolean {
                        return true
                    }
                })
        }
        if (!hasError) {
            emitter.onComplete()
        }
    }
}
