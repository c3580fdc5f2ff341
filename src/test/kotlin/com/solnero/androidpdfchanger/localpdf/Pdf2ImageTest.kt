package com.solnero.androidpdfchanger.localpdf

import android.graphics.BitmapFactory
import android.os.Looper
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.Pdf2ImagePreviewViewModel
import com.solnero.androidpdfchanger.ui.fragment.PdfTransformResultViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** J2: the quick transform renders a PDF into one picture per page (and zips them). */
@RunWith(RobolectricTestRunner::class)
class Pdf2ImageTest {
    @Test
    fun onePicturePerPage() {
        val pdf = LocalPdfFixtures.pdf("three.pdf", 144f, 216f, 288f)
        val record = runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.Pdf2Image, pdf.path, "", null, null, null, null) }
        val results = record.ocrResult
        assertEquals(3, results.size)
        // 180 dpi: a page of w points becomes w * 2.5 pixels wide
        assertEquals(listOf(360, 540, 720), results.map { BitmapFactory.decodeFile(it.originalFile).width })
        assertTrue(File(results[0].downloadFile!!).length() > 0)

        // the preview screen lists one picture per page
        val preview = Pdf2ImagePreviewViewModel(LocalRepository(RuntimeEnvironment.getApplication()))
        preview.getImagesList(record)
        repeat(500) { if (preview.imagePaths.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(results.map { it.displayImage }, preview.imagePaths.value)

        // the result screen's "save to album"
        val viewModel = PdfTransformResultViewModel(LocalRepository(RuntimeEnvironment.getApplication()))
        viewModel.save2Album(record)
        repeat(500) { if (viewModel.saveCompletedLiveData.value == null) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) } }
        assertEquals(3, File(FileUtils.getSaveDir()).listFiles()!!.size)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val pdf = File(LocalPdfFixtures.dir(), "locked.pdf")
        LocalPdfFixtures.pdf("plain.pdf", 100f, 100f).let { PDDocument.load(it) }.use { doc ->
            doc.protect(StandardProtectionPolicy("owner", "secret", AccessPermission()))
            doc.save(pdf)
        }
        val e = runCatching {
            runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.Pdf2Image, pdf.path, "wrong", null, null, null, null) }
        }.exceptionOrNull()
        assertEquals("转换失败", (e as OcrException).message)
    }
}
