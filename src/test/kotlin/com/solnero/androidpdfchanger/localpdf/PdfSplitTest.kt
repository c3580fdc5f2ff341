package com.solnero.androidpdfchanger.localpdf

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.ItemGridPdfSplitBinding
import com.solnero.androidpdfchanger.databinding.PdfSplitBinding
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfSplitFragment
import com.solnero.androidpdfchanger.ui.fragment.RCSearchPDFFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * From the split tile, the file choice opens a four-page PDF's pages, all chosen (splitting off every page is
 * refused); with none chosen, the two pages tapped show their marks and their count in the title, and are split off.
 * A page dragged a row down takes that place, the pages between moving up. It refuses an unreadable PDF, and a
 * one-page PDF found by the search.
 */
@RunWith(RobolectricTestRunner::class)
class PdfSplitTest {
    @Test
    fun splitsTheTappedPagesAndRefusesAll() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val pdf = LocalPdfFixtures.received("four.pdf", 100f, 200f, 300f, 400f)
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfSplit.name}_free_times", 1).commit()
        grantFilesAccess()
        val picker = LocalPdfFixtures.homeTile(main, RCOcrType.PdfSplit)
        LocalPdfFixtures.choose(picker, pdf)
        val screen = ProgramStart.next(picker) as FragmentActivity
        val binding = ProgramStart.fragment(screen, PdfSplitFragment::class.java)!!.mDataBinding as PdfSplitBinding
        ProgramStart.waitFor("the four pages") { (binding.recyclerView.adapter?.itemCount ?: 0) == 4 }

        ProgramStart.tap(binding.btnSplit)
        assertEquals(screen.getString(R.string.can_not_select_all), toastText())

        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.btnCheck) // none chosen
        fun page(position: Int) = ItemGridPdfSplitBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        listOf(1, 3).forEach { LocalPdfFixtures.tapLater(); ProgramStart.tap(page(it).root) }
        ProgramStart.settle(screen)
        assertEquals("2 pages selected", binding.tvMiddle.text.toString())
        assertEquals(listOf(false, true, false, true), (0..3).map { page(it).ivCheck.isSelected })
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.btnSplit)

        val transform = ProgramStart.next(screen)
        val result = ProgramStart.next(transform)
        val record = result.intent.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(listOf(200f, 400f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }

    @Test
    fun aPageDraggedDownARowTakesThatPlace() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk()
        val pdf = LocalPdfFixtures.received("four.pdf", 100f, 200f, 300f, 400f)
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfSplit.name}_free_times", 1).commit()
        grantFilesAccess()
        val picker = LocalPdfFixtures.homeTile(main, RCOcrType.PdfSplit)
        LocalPdfFixtures.choose(picker, pdf)
        val screen = ProgramStart.next(picker) as FragmentActivity
        val list = (ProgramStart.fragment(screen, PdfSplitFragment::class.java)!!.mDataBinding as PdfSplitBinding).recyclerView
        ProgramStart.waitFor("the four pages") { (list.adapter?.itemCount ?: 0) == 4 }
        ProgramStart.settle(screen)
        fun page(position: Int) = ItemGridPdfSplitBinding.bind(list.findViewHolderForAdapterPosition(position)!!.itemView)

        // page 1 held (a long press) and dragged down under page 3, a row below
        val first = page(0).root
        val x = first.left + first.width / 2f
        val y = first.top + first.height / 2f
        val row = (page(2).root.top - first.top).toFloat()
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        listOf(row / 2, row + 10f).forEach {
            list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, y + it, 0))
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y + row + 10f, 0))
        ProgramStart.settle(screen)
        assertEquals(listOf("2", "3", "1", "4"), (0..3).map { page(it).tvPos.text.toString() })
    }

    @Test
    fun aOnePagePdfFoundBySearchIsRefused() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk()
        LocalPdfFixtures.received("one.pdf", 100f)
        grantFilesAccess()
        val picker = LocalPdfFixtures.homeTile(main, RCOcrType.PdfSplit)
        ProgramStart.tap(ProgramStart.fragment(picker, QuickPdfScanFragment::class.java)!!.mDataBinding.tvSearchPdf)
        val search = ProgramStart.next(picker) as FragmentActivity
        val list = ProgramStart.fragment(search, RCSearchPDFFragment::class.java)!!.mDataBinding.recyclerView
        ProgramStart.waitFor("the PDF found") { list.childCount > 0 }
        list.getChildAt(0).performClick()
        assertEquals(search.getString(R.string.not_support_only_one_page), toastText())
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
