package com.solnero.androidpdfchanger.cloud

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.RecognizeApp
import com.solnero.androidpdfchanger.databinding.BmxLayoutTbsViewBinding
import com.solnero.androidpdfchanger.databinding.FragmentQuickPdfTransformBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment
import com.solnero.androidpdfchanger.ui.fragment.TbsFragment
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.font.PDType1Font
import org.apache.pdfbox.pdmodel.graphics.image.LosslessFactory
import org.apache.pdfbox.text.PDFTextStripper
import org.apache.poi.xwpf.extractor.XWPFWordExtractor
import org.apache.poi.xwpf.usermodel.XWPFDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.awt.image.BufferedImage
import java.io.File

/**
 * J1, J3 and J7 on the quick conversion screen (QuickPdfTransformFragment with the arguments
 * RouterUtils.navigateToQuickTransform gives it) over the started program, on the server stand-in;
 * the result is kept as a record and the office preview (TbsFragment) shows it. The screens are put on the main screen by the
 * test, as ARouter's route table is not in the build yet.
 */
@RunWith(RobolectricTestRunner::class)
class CloudConvertJobTest {
    private lateinit var main: FragmentActivity
    private lateinit var dir: File

    @Before
    fun setUp() {
        main = ProgramStart.start()
        dir = File(main.cacheDir, "in").apply { mkdirs() }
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

    private fun <T : Fragment> show(host: FragmentActivity, fragment: T, vararg args: Pair<String, Any?>): T {
        fragment.arguments = bundleOf(*args)
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ProgramStart.idle()
        return fragment
    }

    /** The conversion screen's record for [file]; the screen shows the file's name while it works, and closes when done. */
    private fun convert(type: RCOcrType, file: File): RCOcrRecordBean {
        val screen = show(main, QuickPdfTransformFragment(), "paramTwo" to type, "filePath" to file.path, "password" to "")
        assertEquals(file.name, (screen.mDataBinding as FragmentQuickPdfTransformBinding).tvFileName.text.toString())
        repeat(600) {
            screen.viewModel.ocrStepLive.value?.let { assertTrue(main.isFinishing); return it }
            ProgramStart.idle()
            Thread.sleep(20)
        }
        error("the conversion screen gave no result")
    }

    @Test
    fun pdfToWordHoldsTheTextAndThePreviewShowsIt() {
        val record = convert(RCOcrType.Pdf2Word, pdf("report.pdf", "First page of the report", "Second page says goodbye"))
        val docx = File(record.firstResult!!.downloadFile!!)
        val text = XWPFWordExtractor(XWPFDocument(docx.inputStream())).text
        assertTrue(text, text.contains("First page of the report") && text.contains("Second page says goodbye"))
        val kept = runBlocking { RecognizeApp.instance.mLocalRepository.getRecord(record.id, false, null) }
        assertEquals(docx.path, kept.firstResult!!.downloadFile)

        val host = ProgramStart.launch(Intent().setClassName(main, ProgramStart.MAIN)) as FragmentActivity
        val preview = show(host, TbsFragment(), "paramOne" to record)
        val binding = preview.mDataBinding as BmxLayoutTbsViewBinding
        assertEquals(record.recordName, binding.txtTitleOfficePreview.text.toString())
        val shown = binding.tbsView.mTbsReaderView!!.text.toString()
        assertTrue(shown, shown.contains("Second page says goodbye"))
    }

    @Test
    fun wordToPdf() {
        val src = File(dir, "letter.docx")
        XWPFDocument().use { d -> d.createParagraph().createRun().setText("Dear reader, this came from Word"); src.outputStream().use(d::write) }
        val record = convert(RCOcrType.Word2Pdf, src)
        val text = PDDocument.load(File(record.pdfConfig.pdfPath)).use { PDFTextStripper().getText(it) }
        assertTrue(text, text.contains("Dear reader, this came from Word"))
    }

    @Test
    fun compressGivesASmallerPdf() {
        val src = pdf("photos.pdf", "Photo page", image = true)
        val out = File(convert(RCOcrType.PdfCompress, src).pdfConfig.pdfPath)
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
