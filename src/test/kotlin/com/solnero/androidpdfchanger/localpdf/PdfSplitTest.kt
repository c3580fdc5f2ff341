package com.solnero.androidpdfchanger.localpdf

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.PdfSplitBinding
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J6: from the start, the split screen shows a PDF's pages all chosen, refuses to split off every page, then splits off the pages left chosen; it refuses an unreadable PDF. */
@RunWith(RobolectricTestRunner::class)
class PdfSplitTest {
    @Test
    fun splitsChosenPagesAndRefusesAll() {
        val main = ProgramStart.start()
        val pdf = LocalPdfFixtures.pdf("three.pdf", 100f, 200f, 300f)
        ARouter.getInstance().build("/app/splitPdf").withString("paramOne", pdf.path).withString("paramTwo", "").navigation(main)
        val screen = ProgramStart.next(main) as FragmentActivity
        val split = ProgramStart.fragment(screen, PdfSplitFragment::class.java)!!
        val binding = split.mDataBinding as PdfSplitBinding
        repeat(100) { if ((binding.recyclerView.adapter?.itemCount ?: 0) < 3) { ProgramStart.idle(); Thread.sleep(50) } }
        assertEquals(3, binding.recyclerView.adapter!!.itemCount)

        ProgramStart.tap(binding.btnSplit)
        assertEquals(screen.getString(R.string.can_not_select_all), toastText())

        binding.recyclerView.measure(0, 0)
        binding.recyclerView.layout(0, 0, 1080, 4000)
        binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ProgramStart.tap(binding.btnSplit)

        val transform = ProgramStart.next(screen)
        val result = ProgramStart.next(transform)
        val record = result.intent.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(listOf(100f, 300f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }

    @Test
    fun unreadablePdfIsRefused() {
        val main = ProgramStart.start()
        val broken = File(LocalPdfFixtures.dir(), "broken.pdf").apply { writeText("not a pdf") }
        ARouter.getInstance().build("/app/splitPdf").withString("paramOne", broken.path).withString("paramTwo", "").navigation(main)
        ProgramStart.next(main)
        repeat(100) { if (ShadowToast.getLatestToast() == null) { ProgramStart.idle(); Thread.sleep(50) } }
        assertEquals("转换失败", ShadowToast.getTextOfLatestToast() ?: toastText())
    }

    private fun toastText(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
