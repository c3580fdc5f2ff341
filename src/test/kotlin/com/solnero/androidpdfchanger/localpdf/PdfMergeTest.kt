package com.solnero.androidpdfchanger.localpdf

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.records.grantFilesAccess
import com.solnero.androidpdfchanger.databinding.FragmentPdfMergeBinding
import com.solnero.androidpdfchanger.databinding.ItemGridPdfMergeAddBinding
import com.solnero.androidpdfchanger.databinding.ItemGridPdfMergeBinding
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeSelectPageFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile

/**
 * From the home tab's merge tile, the merge screen (titled with its description) refuses fewer than two files, then its
 * add cell opens the file choice, whose button counts the three PDFs picked; each file's tile shows its name, one is taken
 * off with its mark, another gives only the page chosen on its pages screen, and the rest are merged in the order picked.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the pages drawn again as pictures carry the app's watermark, laid out by the text's measured width
class PdfMergeTest {
    @Test
    fun mergesPickedPdfsWithoutTheRemovedOneAndWithTheChosenPage() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val screen = LocalPdfFixtures.homeTile(main, RCOcrType.PdfMerge)
        val binding = ProgramStart.fragment(screen, PdfMergeFragment::class.java)!!.mDataBinding as FragmentPdfMergeBinding
        assertEquals(RCOcrType.PdfMerge.des, binding.topBar.tvTitle.text.toString())

        ProgramStart.tap(binding.mergeButton)
        assertEquals(screen.getString(R.string.at_least_select_two_file), toastText())

        // the add cell (the grid's only one yet) opens the file choice, whose button counts the files picked
        val a = LocalPdfFixtures.received("a.pdf", 100f, 110f)
        val b = LocalPdfFixtures.received("b.pdf", 200f, 210f, 220f)
        val c = LocalPdfFixtures.received("c.pdf", 300f)
        grantFilesAccess()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val picker = ProgramStart.next(screen) as FragmentActivity
        val choice = LocalPdfFixtures.pick(picker, c, a, b)
        assertEquals("Start merge (3)", choice.mDataBinding.tvQuickFile.text.toString())
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(choice.mDataBinding.tvQuickFile)
        assertTrue(picker.isFinishing)
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        ProgramStart.idle()

        // each tile names its file; c is taken off with its mark, b's pages area opens its pages
        fun tile(position: Int) = ItemGridPdfMergeBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(position)!!.itemView)
        assertEquals(listOf("c.pdf", "a.pdf", "b.pdf"), (0..2).map { tile(it).tvName.text.toString() })
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(tile(0).ivCheck)
        assertEquals(listOf("a.pdf", "b.pdf"), (0..1).map { tile(it).tvName.text.toString() })
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(tile(1).lyEdit)

        // its pages screen: all pages deselected, then page 2 of 3 chosen
        val pagesScreen = ProgramStart.next(screen) as FragmentActivity
        val pages = ProgramStart.fragment(pagesScreen, PdfMergeSelectPageFragment::class.java)!!.mDataBinding
        ProgramStart.waitFor("b's three pages") { (pages.recyclerView.adapter?.itemCount ?: 0) == 3 }
        ProgramStart.idle()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(pages.btnCheck)
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(pages.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView)
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(pages.btnSplit)
        repeat(300) { if (!pagesScreen.isFinishing) { ProgramStart.idle(); Thread.sleep(50) } }
        assertTrue(pagesScreen.isFinishing)
        shadowOf(screen).receiveResult(pagesScreen.intent, shadowOf(pagesScreen).resultCode, shadowOf(pagesScreen).resultIntent)
        ProgramStart.settle(screen)
        assertEquals(listOf("a.pdf", "b.pdf"), (0..1).map { tile(it).tvName.text.toString() })
        assertEquals(screen.getString(R.string.add), ItemGridPdfMergeAddBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView).tvName.text.toString())
        assertEquals("1 pages chosen", tile(1).tvEdit.text.toString()) // b gives one page

        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfMerge.name}_free_times", 1).commit()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.mergeButton)

        val transform = ProgramStart.next(screen)
        val result = ProgramStart.next(transform)
        val record = result.intent.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        // a's two pages, then b's page 2 (210 x 400, drawn again as a picture of the page)
        PDDocument.load(File(record.pdfConfig.pdfPath)).use { doc ->
            assertEquals(3, doc.numberOfPages)
            assertEquals(listOf(100f, 110f), doc.pages.take(2).map { it.mediaBox.width })
            val last = doc.getPage(2).mediaBox
            assertEquals(210f / 400f, last.width / last.height, 0.01f)
        }
    }

    @Test
    fun aFilesPagesScreenWithNoPageChosenAsksForOne() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk()
        val screen = LocalPdfFixtures.homeTile(main, RCOcrType.PdfMerge)
        val binding = ProgramStart.fragment(screen, PdfMergeFragment::class.java)!!.mDataBinding as FragmentPdfMergeBinding
        val a = LocalPdfFixtures.received("a.pdf", 100f, 110f)
        val b = LocalPdfFixtures.received("b.pdf", 200f)
        grantFilesAccess()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val picker = ProgramStart.next(screen) as FragmentActivity
        LocalPdfFixtures.choose(picker, a, b)
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        ProgramStart.idle()

        // a's pages screen: all pages deselected, then its button taps with none chosen
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(ItemGridPdfMergeBinding.bind(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView).lyEdit)
        val pagesScreen = ProgramStart.next(screen) as FragmentActivity
        val pages = ProgramStart.fragment(pagesScreen, PdfMergeSelectPageFragment::class.java)!!.mDataBinding
        ProgramStart.waitFor("a's two pages") { (pages.recyclerView.adapter?.itemCount ?: 0) == 2 }
        ProgramStart.idle()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(pages.btnCheck)
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(pages.btnSplit)
        assertEquals("请先选择页面 ", toastText())
        assertFalse(pagesScreen.isFinishing)
    }

    @Test
    fun aFileTakingTheChoicePastItsSizeLimitIsNotChosen() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk()
        val screen = LocalPdfFixtures.homeTile(main, RCOcrType.PdfMerge)
        val binding = ProgramStart.fragment(screen, PdfMergeFragment::class.java)!!.mDataBinding as FragmentPdfMergeBinding
        // four PDFs of 90 MiB (an unused stretch before their end): the fourth takes the choice past 350 MiB
        val pdfs = (1..4).map { n ->
            LocalPdfFixtures.received("big$n.pdf", 100f).apply {
                val end = "startxref" + readText(Charsets.ISO_8859_1).substringAfterLast("startxref")
                RandomAccessFile(this, "rw").use { it.seek(90L shl 20); it.write(end.toByteArray(Charsets.ISO_8859_1)) }
            }
        }
        grantFilesAccess()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val choice = LocalPdfFixtures.pick(ProgramStart.next(screen) as FragmentActivity, *pdfs.toTypedArray())
        assertEquals("Start merge (3)", choice.mDataBinding.tvQuickFile.text.toString())
    }

    private fun toastText(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
