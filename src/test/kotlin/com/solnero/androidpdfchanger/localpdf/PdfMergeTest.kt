package com.solnero.androidpdfchanger.localpdf

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.databinding.FragmentPdfMergeBinding
import com.solnero.androidpdfchanger.ui.fragment.pdf.PdfMergeFragment
import com.alibaba.android.arouter.launcher.ARouter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** J5: from the start, the merge screen refuses fewer than two files, then merges two made PDFs in their order. */
@RunWith(RobolectricTestRunner::class)
class PdfMergeTest {
    @Test
    fun mergesTwoPdfsAndRefusesTooFew() {
        val main = ProgramStart.start()
        ARouter.getInstance().build("/app/mergePdf").navigation(main)
        val screen = ProgramStart.next(main) as FragmentActivity
        val merge = ProgramStart.fragment(screen, PdfMergeFragment::class.java)!!
        val binding = merge.mDataBinding as FragmentPdfMergeBinding

        binding.mergeButton.performClick()
        assertEquals(screen.getString(R.string.at_least_select_two_file), toastText())

        val a = LocalPdfFixtures.pdf("a.pdf", 100f, 110f)
        val b = LocalPdfFixtures.pdf("b.pdf", 200f, 210f, 220f)
        // the PDF picker's answer: the files picked, in the order they were added
        val picked = arrayListOf(
            PdfOptions(name = "a", path = a.path, length = a.length(), addTime = 1),
            PdfOptions(name = "b", path = b.path, length = b.length(), addTime = 2)
        )
        merge.onActivityResult(200, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("paramOne", picked))
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${RCOcrType.PdfMerge.name}_free_times", 1).commit()
        binding.mergeButton.performClick()

        val transform = ProgramStart.next(screen)
        val result = ProgramStart.next(transform)
        val record = result.intent.getParcelableExtra<RCOcrRecordBean>("paramOne")!!
        assertEquals(listOf(100f, 110f, 200f, 210f, 220f), LocalPdfFixtures.pageWidths(File(record.pdfConfig.pdfPath)))
    }

    private fun toastText(): String =
        ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text).text.toString()
}
