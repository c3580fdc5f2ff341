package com.solnero.androidpdfchanger.model.repository.impl

import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlin.jvm.internal.Ref

/**
 * The PdfDecryption task of the quick transform: opens the PDF at [path] with its password [pwd]
 * and writes it without a password to a new PDF (in the PDF output folder) whose path is stored in [downloadFile].
 */
internal fun quickDecryptTask(
    path: String,
    pwd: String?,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String>
): suspend () -> Unit = {
    // kept with the program's other PDFs (the record points at it), not in the temp folder
    val desPath: String = FileUtils.buildOutputPath(FileUtils.getPdfOutput().absolutePath, "$uniqueName.pdf")
    try {
        val reader = PdfReader(path, ReaderProperties().setPassword((pwd ?: "").toByteArray(Charsets.UTF_8)))
        PdfDocument(reader, PdfWriter(desPath)).close()
    } catch (e: BadPasswordException) {
        throw OcrException(20027)
    } catch (e: Exception) {
        e.printStackTrace()
        FileUtils.delete(desPath)
    }
    if (!FileUtils.exists(desPath)) {
        throw OcrException(20012)
    }
    downloadFile.element = desPath
}
