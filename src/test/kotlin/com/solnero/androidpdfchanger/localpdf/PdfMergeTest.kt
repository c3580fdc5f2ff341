package com.solnero.androidpdfchanger.localpdf

import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.quickTransformTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.jvm.internal.Ref

/** J5: the merge task of the quick-transform repository joins the chosen PDFs in list order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfMergeTest {
    @Test
    fun mergedFileHasBothInputsPagesInOrder() {
        val a = LocalPdfFixtures.pdf("a.pdf", 100f, 110f)
        val b = LocalPdfFixtures.pdf("b.pdf", 200f, 210f, 220f)
        val cover = Ref.ObjectRef<String>().apply { element = "" }
        val out = Ref.ObjectRef<String>()
        val options = listOf(PdfOptions(name = "a", path = a.path), PdfOptions(name = "b", path = b.path))
        runBlocking { quickTransformTask(options, cover, "merged", out)() }
        assertEquals(listOf(100f, 110f, 200f, 210f, 220f), LocalPdfFixtures.pageWidths(File(out.element)))
        assertTrue("the first page is rendered as the cover", cover.element.isNotEmpty())
    }

    @Test
    fun emptySelectionIsRefused() {
        LocalPdfFixtures.dir()
        val e = runCatching {
            runBlocking { quickTransformTask(emptyList(), Ref.ObjectRef(), "merged", Ref.ObjectRef())() }
        }.exceptionOrNull()
        assertEquals("PDF合并失败", (e as OcrException).message)
    }
}
