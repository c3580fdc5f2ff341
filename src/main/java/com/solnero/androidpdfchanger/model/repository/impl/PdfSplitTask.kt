package com.solnero.androidpdfchanger.model.repository.impl

import android.text.TextUtils
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlin.jvm.internal.Ref

/**
 * The PdfSplit task of the quick transform: copies the pages chosen on the split screen
 * ([pageNumbers], 1-based, in that order) of the PDF at [path] into a new PDF whose path is
 * stored in [downloadFile].
 */
internal fun quickSplitTask(
    path: String,
    pwd: String?,
    pageNumbers: List<Int>?,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String>
): suspend () -> Unit = {
    if (pageNumbers.isNullOrEmpty()) {
        throw OcrException(20024)
    }
    val desPath: String = FileUtils.getTempDir().absolutePath + "/" + uniqueName + ".pdf"
    try {
        val srcPdfDocument = if (TextUtils.isEmpty(pwd)) {
            PdfDocument(PdfReader(path))
        } else {
            PdfDocument(PdfReader(path, ReaderProperties().setPassword(pwd!!.toByteArray(Charsets.UTF_8))))
        }
        srcPdfDocument.use {
            PdfDocument(PdfWriter(desPath)).use { pdfDocument ->
                srcPdfDocument.copyPagesTo(pageNumbers, pdfDocument)
            }
        }
    } catch (e: BadPasswordException) {
        throw OcrException(20027)
    } catch (e: Exception) {
        e.printStackTrace()
        FileUtils.delete(desPath)
    }
    if (!FileUtils.exists(desPath)) {
        throw OcrException(20024)
    }
    downloadFile.element = desPath
}
