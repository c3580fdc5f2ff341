package com.solnero.androidpdfchanger.localpdf

import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** J6: the quick transform's split keeps the pages chosen on the split screen. */
@RunWith(RobolectricTestRunner::class)
class PdfSplitTest {
    @Test
    fun splitGivesTheChosenPages() {
        val pdf = LocalPdfFixtures.pdf("four.pdf", 100f, 200f, 300f, 400f)
        val record = runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.PdfSplit, pdf.path, "", null, null, arrayListOf(2, 4), null) }
        assertEquals(listOf(200f, 400f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }

    @Test
    fun noChosenPageIsRefused() {
        val pdf = LocalPdfFixtures.pdf("two.pdf", 100f, 200f)
        val e = runCatching { runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.PdfSplit, pdf.path, "", null, null, arrayListOf(), null) } }
            .exceptionOrNull()
        assertEquals("提取PDF页失败", (e as OcrException).message)
    }
}
