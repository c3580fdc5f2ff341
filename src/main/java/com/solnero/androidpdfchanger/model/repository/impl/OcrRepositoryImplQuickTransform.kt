/*
 * Builds a suspend task that, when run, renders page 0 of the first document as a Base64 JPEG
 * cover and merges every listed PDF into one file in the temp directory. Each source is read from
 * newPath when that is non-empty, otherwise from path, and is opened with its password when one is
 * set. Results go back through the caller's Ref holders: cover from the render step, and
 * downloadFile only once the merged file exists. Render errors are swallowed, while a failed merge
 * deletes its output and ends in OcrException.
 */
package com.solnero.androidpdfchanger.model.repository.impl

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Base64
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.utils.PdfMerger
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.jvm.internal.Ref
import com.solnero.androidpdfchanger.AppHelper

/**
 * Renders the first page of the first document as the cover and merges all
 * documents into a single PDF whose path is stored in [downloadFile].
 */
internal fun quickTransformTask(
    pdfOptions: List<PdfOptions>?,
    cover: Ref.ObjectRef<String>,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String>
): suspend () -> Unit = {
    if (pdfOptions == null || pdfOptions.isEmpty()) {
        // A null or empty list fails before any rendering, with the same code used when the merged
        // file is missing.
        throw OcrException(20025)
    }
    val file = File(
        if (pdfOptions[0].newPath.isEmpty()) pdfOptions[0].path else pdfOptions[0].newPath
    )
    val password = pdfOptions[0].pwd
    var bmp: String? = null
    try {
        // The Ref lets the anonymous listener write its result back, and starting it at "" means
        // cover becomes empty rather than untouched when no bitmap arrives.
        val result = Ref.ObjectRef<String>()
        result.element = ""
        val pdfiumSDK = PdfiumWraper(AppHelper.appContext)
        pdfiumSDK.dpi = 180
        pdfiumSDK.renderPage(
            ParcelFileDescriptor.open(
                file,
                ParcelFileDescriptor.MODE_READ_ONLY
            ),
            password, 0, object : PdfiumWraper.OnRenderListener {
                override fun onComplete(bitmap: Bitmap?) {
                    // Encode the rendered page as a Base64 JPEG string
                    bitmap?.let {
                        val out = ByteArrayOutputStream()
                        it.compress(Bitmap.CompressFormat.JPEG, 100, out)
                        result.element = Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)
                    }
                }

                override fun onError() {
                }
            })
        // This reads the result right after renderPage returns, so it holds the Base64 string only
        // if onComplete ran by then.
        bmp = result.element
    } catch (e: PdfPasswordException) {
        // Any exception leaves bmp null, so cover keeps whatever value it had before.
        e.printStackTrace()
    } catch (e: Exception) {
    }
    bmp?.let {
        cover.element = it
    }
    val desPath: String = FileUtils.getTempDir().absolutePath + "/" + uniqueName + ".pdf"
    var pdfDocument: PdfDocument? = null
    try {
        val pdfWriter = PdfWriter(desPath)
        pdfDocument = PdfDocument(pdfWriter)
        val merger = PdfMerger(pdfDocument)
        // Sources are appended in list order, each over its full page range from 1 to
        // numberOfPages.
        for (options in pdfOptions) {
            val srcPdfDocument = if (TextUtils.isEmpty(options.pwd)) {
                PdfDocument(PdfReader(if (options.newPath.isEmpty()) options.path else options.newPath))
            } else {
                PdfDocument(
                    PdfReader(
                        if (options.newPath.isEmpty()) options.path else options.newPath,
                        ReaderProperties().setPassword(options.pwd!!.toByteArray(Charsets.UTF_8))
                    )
                )
            }
            val pages = srcPdfDocument.numberOfPages
            try {
                merger.merge(srcPdfDocument, 1, pages)
            } finally {
                // The source is closed even when merge throws, before the outer catch runs.
                srcPdfDocument.close()
            }
        }
        // Closing the target document is what finishes writing the merged file to desPath.
        pdfDocument.close()

    } catch (e: Exception) {
        e.printStackTrace()
        try {
            pdfDocument?.close()
        } catch (ignored: Exception) {
        }
        // The partial output is removed so the existence check below turns this failure into an
        // OcrException.
        FileUtils.delete(desPath)
    }

    if (!FileUtils.exists(desPath)) {
        throw OcrException(20025)
    }
    downloadFile.element = desPath
}
