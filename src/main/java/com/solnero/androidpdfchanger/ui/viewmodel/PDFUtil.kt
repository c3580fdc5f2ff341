package com.solnero.androidpdfchanger.ui.viewmodel

import android.graphics.Bitmap
import android.graphics.Color
import android.os.ParcelFileDescriptor
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.pdfkits.pdfiumcore.PdfiumCore
import java.io.File
import java.io.FileOutputStream

/** Turns a PDF into page images, the pages a record of the PDF is edited on. */
object PDFUtil {

    /** Resolution of the page images. */
    private const val DPI = 144

    /**
     * Renders every page of the PDF at [pdfPath] (opened with [password]) to a JPEG in
     * [jpgDirPath], and adds the images' paths to [images] in page order.
     */
    @JvmStatic
    fun pdf2Jpeg(pdfPath: String, jpgDirPath: String, password: String, images: ArrayList<String>) {
        val dir = File(jpgDirPath).apply { mkdirs() }
        val core = PdfiumCore(ContextProvider.getContext())
        core.currentDpi = DPI
        val fd = ParcelFileDescriptor.open(File(pdfPath), ParcelFileDescriptor.MODE_READ_ONLY)
        val document = try {
            core.newDocument(fd, password)
        } catch (e: Exception) {
            fd.close()
            throw e
        }
        try {
            for (i in 0 until core.getPageCount(document)) {
                core.openPage(document, i)
                val width = core.getPageWidth(document, i)
                val height = core.getPageHeight(document, i)
                val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                bitmap.eraseColor(Color.WHITE)
                core.renderPageBitmap(document, bitmap, i, 0, 0, width, height)
                val file = File(dir, "page_${i + 1}.jpg")
                FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
                bitmap.recycle()
                images.add(file.absolutePath)
            }
        } finally {
            core.closeDocument(document)
            fd.close()
        }
    }
}
