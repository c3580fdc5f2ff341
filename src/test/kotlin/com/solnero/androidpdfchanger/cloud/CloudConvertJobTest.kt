package com.solnero.androidpdfchanger.cloud

import android.app.Application
import appserver.AppServer
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.awt.image.BufferedImage
import java.io.File

/** J1, J3 and J7 through OcrRepositoryImpl.quickTransForm (the call of the conversion screen's view model) on the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class CloudConvertJobTest {
    private lateinit var dir: File

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        AppServer.start()
        dir = File(app.cacheDir, "in").apply { mkdirs() }
    }

    private fun pdf(name: String, vararg pages: String, image: Boolean = false): File = File(dir, name).also { f ->
        PDDocument().use { doc ->
            pages.forEach { text ->
                val page = PDPage().also { doc.addPage(it) }
                PDPageContentStream(doc, page).use { cs ->
                    cs.beginText(); cs.setFont(PDType1Font.HELVETICA, 12f); cs.newLineAtOffset(50f, 700f); cs.showText(text); cs.endText()
                    if (image) {
                        val img = BufferedImage(900, 900, BufferedImage.TYPE_INT_RGB)
                        for (x in 0 until 900) for (y in 0 until 900) img.setRGB(x, y, (x * 7 xor y * 13) and 0xffffff)
                        cs.drawImage(LosslessFactory.createFromImage(doc, img), 50f, 100f, 400f, 400f)
                    }
                }
            }
            doc.save(f)
        }
    }

    @Test
    fun pdfToWordHoldsTheText() = runBlocking {
        val src = pdf("report.pdf", "First page of the report", "Second page says goodbye")
        val record = OcrRepositoryImpl().quickTransForm(RCOcrType.Pdf2Word, src.path, null, null, null, null, null)
        val docx = File(record.firstResult!!.downloadFile!!)
        assertTrue(docx.name.endsWith(".docx"))
        val text = XWPFWordExtractor(XWPFDocument(docx.inputStream())).text
        assertTrue(text, text.contains("First page of the report") && text.contains("Second page says goodbye"))
    }

    @Test
    fun wordToPdf() = runBlocking {
        val src = File(dir, "letter.docx")
        XWPFDocument().use { d -> d.createParagraph().createRun().setText("Dear reader, this came from Word"); src.outputStream().use(d::write) }
        val record = OcrRepositoryImpl().quickTransForm(RCOcrType.Word2Pdf, src.path, null, null, null, null, null)
        val text = PDDocument.load(File(record.pdfConfig.pdfPath)).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Dear reader, this came from Word"))
    }

    @Test
    fun compressGivesASmallerPdf() = runBlocking {
        val src = pdf("photos.pdf", "Photo page", image = true)
        val record = OcrRepositoryImpl().quickTransForm(RCOcrType.PdfCompress, src.path, null, null, null, null, null)
        val out = File(record.pdfConfig.pdfPath)
        assertTrue("${out.length()} < ${src.length()}", out.length() < src.length())
        assertEquals(1, PDDocument.load(out).use { it.numberOfPages })
    }

    @Test
    fun aFileOfTheWrongTypeIsRefused() = runBlocking {
        val src = File(dir, "notes.txt").apply { writeText("not a pdf") }
        val e = runCatching { OcrRepositoryImpl().quickTransForm(RCOcrType.Pdf2Word, src.path, null, null, null, null, null) }.exceptionOrNull()
        assertTrue(e is OcrException)
        assertEquals("参数错误", e!!.message)
    }
}
