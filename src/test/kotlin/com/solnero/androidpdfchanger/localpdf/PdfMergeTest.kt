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
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/**
 * J5: from the home tab's merge tile, the merge screen (titled with its description) refuses fewer than two files, then its
 * add cell opens the file choice and three PDFs picked there are merged in the order picked.
 */
@RunWith(RobolectricTestRunner::class)
class PdfMergeTest {
    @Test
    fun mergesThreePdfsInTheOrderPickedAndRefusesTooFew() {
        val main = ProgramStart.start()
        ProgramStart.startPdfSdk() // the PDF file choice opens the file with the PDF SDK: behind its licence check
        val screen = LocalPdfFixtures.homeTile(main, RCOcrType.PdfMerge)
        val binding = ProgramStart.fragment(screen, PdfMergeFragment::class.java)!!.mDataBinding as FragmentPdfMergeBinding
        assertEquals(RCOcrType.PdfMerge.des, binding.topBar.tvTitle.text.toString())

        ProgramStart.tap(binding.mergeButton)
        assertEquals(screen.getString(R.string.at_least_select_two_file), toastText())

        // the add cell (the grid's only one yet) opens the file choice, whose answer comes back with the files picked
        val a = LocalPdfFixtures.received("a.pdf", 100f, 110f)
        val b = LocalPdfFixtures.received("b.pdf", 200f, 210f, 220f)
        val c = LocalPdfFixtures.received("c.pdf", 300f)
        grantFilesAccess()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        val picker = ProgramStart.next(screen) as FragmentActivity
        LocalPdfFixtures.choose(picker, c, a, b)
        assertTrue(picker.isFinishing)
        shadowOf(screen).receiveResult(picker.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfMerge.name}_free_times", 1).commit()
        LocalPdfFixtures.tapLater()
        ProgramStart.tap(binding.mergeButton)

        val transform = ProgramStart.next(screen)
        val result = ProgramStart.next(transform)
        val record = result.intent.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(listOf(300f, 100f, 110f, 200f, 210f, 220f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }

    private fun toastText(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
