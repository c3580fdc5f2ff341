package com.solnero.androidpdfchanger.reader

import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.FileProvider
import com.pspdfkit.ui.PdfActivity
import com.pspdfkit.ui.search.PdfSearchViewLazy
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.pdfConverter.aty.MyPdfActivity
import com.solnero.androidpdfchanger.pdfConverter.filemanager.pdf.PSPDFKitMgr
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * J9, reading: a two-page PDF the test wrote is opened by PSPDFKitMgr in MyPdfActivity, and the
 * reader's search finds the word written on the second page (and only there).
 */
@RunWith(RobolectricTestRunner::class)
class ReadSearchTest {

    private fun writePdf(file: File) {
        PDDocument().use { doc ->
            listOf("first page of the letter", "the word zeppelin is here").forEach { text ->
                val page = PDPage()
                doc.addPage(page)
                PDPageContentStream(doc, page).use {
                    it.beginText()
                    it.setFont(PDType1Font.HELVETICA, 14f)
                    it.newLineAtOffset(72f, 700f)
                    it.showText(text)
                    it.endText()
                }
            }
            doc.save(file)
        }
    }

    @Test
    fun openedPdfIsSearched() {
        val app = RuntimeEnvironment.getApplication()
        val file = File(app.getExternalFilesDir(null), "letter.pdf").also { it.parentFile!!.mkdirs() }
        writePdf(file)

        // FileProvider caches its roots statically; each Robolectric test has its own folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        PSPDFKitMgr.launchPdfActivity(app, file, null, false, null)
        val intent = shadowOf(app).nextStartedActivity
        val reader = ProgramStart.launch(intent) as MyPdfActivity
        // The document loads off the main thread.
        repeat(500) { if (reader.document == null) { ProgramStart.idle(); Thread.sleep(10) } }
        assertEquals(2, reader.document!!.pageCount)

        shadowOf(reader).clickMenuItem(PdfActivity.MENU_OPTION_SEARCH)
        val search = reader.findViewById<PdfSearchViewLazy>(R.id.pspdf__activity_search_view_modular)
        val column = search.getChildAt(0) as LinearLayout
        (column.getChildAt(0) as EditText).setText("Zeppelin")
        val results = column.getChildAt(1) as LinearLayout
        assertEquals(1, results.childCount)
        val hit = (results.getChildAt(0) as TextView).text.toString()
        assertTrue(hit, hit.startsWith("2: ") && hit.contains("zeppelin"))
    }
}
