package com.solnero.androidpdfchanger.localpdf

import android.graphics.BitmapFactory
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.quickTransform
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

/** J2: the quick-transform repository renders a PDF into one image per page and zips them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Pdf2ImageTest {
    @Test
    fun onePicturePerPage() {
        val pdf = LocalPdfFixtures.pdf("three.pdf", 144f, 216f, 288f)
        val dest = File(LocalPdfFixtures.dir(), "three_images").apply { mkdirs() }
        val photos = ArrayList<String>()
        val results = ArrayList<RCOcrResultBean>()
        val progress = ArrayList<Int>()
        quickTransform(pdf.path, "", dest.path, photos, { progress.add(it) }, results, RCOcrType.Pdf2Image)
        assertEquals(3, results.size)
        // 180 dpi: a page of w points becomes w * 2.5 pixels wide
        assertEquals(listOf(360, 540, 720), results.map { BitmapFactory.decodeFile(it.originalFile).width })
        assertEquals(listOf(1, 2, 3), progress)
        assertTrue(File(results[0].downloadFile!!).length() > 0)
    }

    @Test
    fun wrongPasswordIsRefused() {
        val pdf = File(LocalPdfFixtures.dir(), "locked.pdf")
        LocalPdfFixtures.pdf("plain.pdf", 100f, 100f).let { PDDocument.load(it) }.use { doc ->
            doc.protect(StandardProtectionPolicy("owner", "secret", AccessPermission()))
            doc.save(pdf)
        }
        val e = runCatching {
            quickTransform(pdf.path, "wrong", File(pdf.parent, "x").path, ArrayList(), null, ArrayList(), RCOcrType.Pdf2Image)
        }.exceptionOrNull()
        assertEquals("转换失败", (e as OcrException).message)
    }
}
