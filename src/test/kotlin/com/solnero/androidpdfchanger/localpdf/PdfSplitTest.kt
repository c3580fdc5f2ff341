package com.solnero.androidpdfchanger.localpdf

import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.quickSplitTask
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File
import kotlin.jvm.internal.Ref

/** J6: the split task of the quick-transform repository keeps the pages chosen on the split screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class PdfSplitTest {
    @Test
    fun splitGivesTheChosenPages() {
        val pdf = LocalPdfFixtures.pdf("four.pdf", 100f, 200f, 300f, 400f)
        val out = Ref.ObjectRef<String>()
        runBlocking { quickSplitTask(pdf.path, "", arrayListOf(2, 4), "split", out)() }
        assertEquals(listOf(200f, 400f), LocalPdfFixtures.pageWidths(File(out.element)))
    }

    @Test
    fun noChosenPageIsRefused() {
        val pdf = LocalPdfFixtures.pdf("two.pdf", 100f, 200f)
        val e = runCatching { runBlocking { quickSplitTask(pdf.path, "", arrayListOf(), "split", Ref.ObjectRef())() } }
            .exceptionOrNull()
        assertEquals("提取PDF页失败", (e as OcrException).message)
    }
}
