package com.solnero.androidpdfchanger.localpdf

import com.solnero.androidpdfchanger.model.bean.PdfOptions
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

/** J5: the quick-transform repository (OcrRepositoryImpl.quickTransForm) merges the chosen PDFs in list order. */
@RunWith(RobolectricTestRunner::class)
class PdfMergeTest {
    @Test
    fun mergedFileHasBothInputsPagesInOrder() {
        val a = LocalPdfFixtures.pdf("a.pdf", 100f, 110f)
        val b = LocalPdfFixtures.pdf("b.pdf", 200f, 210f, 220f)
        val options = listOf(PdfOptions(name = "a", path = a.path), PdfOptions(name = "b", path = b.path))
        val record = runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.PdfMerge, "", "", null, null, null, options) }
        assertEquals(listOf(100f, 110f, 200f, 210f, 220f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }

    @Test
    fun emptySelectionIsRefused() {
        LocalPdfFixtures.dir()
        val e = runCatching {
            runBlocking { OcrRepositoryImpl().quickTransForm(RCOcrType.PdfMerge, "", "", null, null, null, emptyList()) }
        }.exceptionOrNull()
        assertEquals("PDF合并失败", (e as OcrException).message)
    }
}
