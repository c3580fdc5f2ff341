package com.solnero.androidpdfchanger.ocr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.fragment.MultipleImageOcrFragment
import com.solnero.androidpdfchanger.ui.fragment.OCRResultPreViewFragment
import com.solnero.androidpdfchanger.ui.fragment.ShareFragment
import android.content.Intent
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Several pictures: the multi-image page recognises both pages and opens the result page on them, or shares them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MultipleImageOcrScreenTest {
    /** The multi-image page, started from the main screen on a record of two pictured pages. */
    private fun imagesPage(main: FragmentActivity): Pair<FragmentActivity, MultipleImageOcrFragment> {
        val pages = listOf("FIRST PAGE", "SECOND").mapIndexed { i, text ->
            val bmp = Bitmap.createBitmap(600, 160, Bitmap.Config.ARGB_8888)
            Canvas(bmp).apply { drawColor(Color.WHITE); drawText(text, 30f, 100f, Paint().apply { textSize = 48f }) }
            val file = File(main.cacheDir, "p$i.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
            RCOcrResultBean(ocrType = RCOcrType.Image2Word, originalFile = file.path)
        }
        val record = RCOcrRecordBean(recordName = "two pages", ocrType = RCOcrType.Image2Word)
        runBlocking { LocalRepository(main).saveRecord(record, true, false, *pages.toTypedArray()) }

        RouterUtils.navigateToMultipleImageOcr(main, record)
        val imagesPage = ProgramStart.next(main) as FragmentActivity
        val images = ProgramStart.fragment(imagesPage, MultipleImageOcrFragment::class.java)!!
        awaitMain { images.imageVm.getSize() == 2 }
        return imagesPage to images
    }

    @Test
    fun bothPagesAreRecognisedAndShownOnTheResultPage() {
        val main = ProgramStart.start()
        UserManager.setUser(RCUser(uid = "7", vip = 1)) // a member (only tests set this): recognition here is for members
        val (imagesPage, images) = imagesPage(main)
        ProgramStart.tap(images.mDataBinding.btnOcr)

        var resultPage: FragmentActivity? = null
        awaitMain { resultPage = ProgramStart.nextOrNull(imagesPage) as FragmentActivity?; resultPage != null }
        val result = ProgramStart.fragment(resultPage!!, OCRResultPreViewFragment::class.java)!!
        awaitMain { result.mDataBinding.tvPageIndex.text == "1/2" }
        assertEquals(listOf("FIRST PAGE", "SECOND"), result.bean.ocrResult.map { it.textContent })
    }

    /** Manage mode with nothing checked turns the bottom actions off; leaving it turns them on again. */
    @Test
    fun leavingManageModeEnablesTheActionsAgain() {
        val (_, images) = imagesPage(ProgramStart.start())
        ProgramStart.tap(images.mDataBinding.btnManage)
        assertFalse(images.mDataBinding.btnOcr.isEnabled)
        ProgramStart.tap(images.mDataBinding.btnManage)
        assertTrue(images.mDataBinding.btnOcr.isEnabled)
    }

    /** Share → the share panel (ShareActivity) → PDF: both pages, as one PDF, offered to another app. */
    @Test
    fun bothPagesAreSharedAsOnePdf() {
        val (imagesPage, images) = imagesPage(ProgramStart.start())
        ProgramStart.tap(images.mDataBinding.btnShare)
        val sharePage = ProgramStart.next(imagesPage) as FragmentActivity
        ProgramStart.fragment(sharePage, ShareFragment::class.java)!!.mDataBinding.sharePdf2.performClick()

        var chooser: Intent? = null
        awaitMain { chooser = shadowOf(sharePage).nextStartedActivity; chooser != null }
        val uri = chooser!!.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.data!!
        assertEquals(2, sharePage.contentResolver.openInputStream(uri)!!.use { PDDocument.load(it).use { pdf -> pdf.numberOfPages } })
        assertTrue(sharePage.isFinishing)
    }
}
