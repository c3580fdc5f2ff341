package com.solnero.androidpdfchanger.localpdf

import android.graphics.Bitmap
import android.graphics.Color
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream

/** Files the local PDF tests work on: PDFs whose pages are told apart by their width, and JPEG images. */
object LocalPdfFixtures {
    /** The cache folder, after the set-up RecognizeApp does at start (contexts of AppHelper and AppDirMgr). */
    fun dir(): File {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppHelper.application = app
        AppDirMgr.init(app)
        return app.cacheDir
    }

    /** A PDF with one page per width (in points, height 400). */
    fun pdf(name: String, vararg widths: Float): File {
        val file = File(dir(), name)
        PDDocument().use { doc ->
            widths.forEach { doc.addPage(PDPage(PDRectangle(it, 400f))) }
            doc.save(file)
        }
        return file
    }

    fun pageWidths(file: File, password: String = ""): List<Float> =
        PDDocument.load(file, password).use { doc -> doc.pages.map { it.mediaBox.width } }

    fun image(name: String, width: Int, height: Int): String {
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        val file = File(dir(), name)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
