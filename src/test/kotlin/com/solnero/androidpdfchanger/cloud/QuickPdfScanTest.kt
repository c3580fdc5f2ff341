package com.solnero.androidpdfchanger.cloud

import android.os.Bundle
import android.os.Environment
import android.os.Looper
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.PdfOptions
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfFileGroupFragment
import com.solnero.androidpdfchanger.pdfConverter.frag.QuickPdfScanFragment
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.RandomAccessFile
import java.time.Duration

/**
 * J1's file choice (QuickPdfScanFragment, with the arguments QuickPdfSelectFileAction gives it): a PDF received in
 * WeChat is listed, tapped and sent on to the conversion, which closes the choice; a non-member without a free use
 * is held there (the cashier's way) and nothing is converted.
 */
@RunWith(RobolectricTestRunner::class)
class QuickPdfScanTest {
    @After
    fun signOut() {
        UserManager.logout()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Later, as a person taps: once a tap counts again (the last one, kept in a static, may be an earlier test's). */
    private fun tapLater() {
        while (AppHelper.isFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The file choice for PDF → Word with [pdf] received in WeChat, listed and tapped. */
    private fun pick(main: FragmentActivity, pdf: File): QuickPdfScanFragment {
        // FileProvider caches its roots statically; each Robolectric test has its own folders.
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val screen = QuickPdfScanFragment().apply {
            arguments = Bundle().apply {
                putSerializable("paramTwo", RCOcrType.Pdf2Word)
                putParcelableArrayList("pdfOptionList", arrayListOf<PdfOptions>())
                putBoolean("isBackHomeShowVip", false)
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, screen).commitNow()
        repeat(200) { if (screen.mAllList.isEmpty()) { ProgramStart.idle(); Thread.sleep(20) } }
        assertEquals(listOf(pdf.path), screen.mAllList.map { it.path })
        val list = ProgramStart.fragment(main, QuickPdfFileGroupFragment::class.java)!!.mDataBinding.rclItemScanPdf
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        tapLater()
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        ProgramStart.idle()
        return screen
    }

    private fun received(name: String) = File(Environment.getExternalStorageDirectory(), "Download/WeiXin/$name").apply { parentFile!!.mkdirs() }

    private fun chooseAndConvert(main: FragmentActivity): QuickPdfScanFragment {
        val pdf = received("report.pdf")
        PDDocument().use { it.addPage(PDPage()); it.save(pdf) }
        val screen = pick(main, pdf)
        assertTrue(screen.mAllList[0].isSelected)
        tapLater()
        screen.mDataBinding.tvQuickFile.performClick()
        ProgramStart.idle()
        return screen
    }

    @Test
    fun aNonMemberCannotPickAFileOver20M() {
        val main = ProgramStart.start()
        val big = received("big.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(21L * 1024 * 1024) } }
        assertFalse(pick(main, big).mAllList[0].isSelected)
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.tv_text)
        assertEquals("仅支持20M以内的文件", toast.text.toString())
    }

    @Test
    fun aMemberSendsTheChosenPdfOnToTheConversion() {
        val main = ProgramStart.start()
        UserManager.setUser(RCUser(username = "reader", usertoken = "t1", vip = 1))
        repeat(100) { if (!UserManager.user.isVip) ProgramStart.idle() }
        chooseAndConvert(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNonMemberWithoutAFreeUseIsHeld() {
        val main = ProgramStart.start()
        chooseAndConvert(main)
        assertFalse(main.isFinishing)
    }
}
