package com.solnero.androidpdfchanger.camera

import android.Manifest
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.databinding.TicketCropBinding
import com.solnero.androidpdfchanger.manager.UserManager
import com.solnero.androidpdfchanger.model.bean.CropBottomType
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCUser
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.router.RouterUtils
import com.solnero.androidpdfchanger.ui.dialog.ClearWaterMarkDialog
import com.solnero.androidpdfchanger.ui.fragment.CropMoreFragment
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment
import com.solnero.androidpdfchanger.ui.fragment.MultipleImageOcrFragment
import com.solnero.androidpdfchanger.ui.fragment.RCPagesFragment
import com.solnero.androidpdfchanger.ui.fragment.RCTicket540Fragment
import com.solnero.androidpdfchanger.ui.fragment.RCV550PuzzleFragment
import com.solnero.androidpdfchanger.ui.fragment.TicketCropFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.GraphicsMode

/**
 * From a capture: the scan tiles' camera (RouterUtils.toOcr, as HomeMenuAction calls it) photographs
 * two pictures the test made (the camera stand-in sees them), the crop screen finds the sheets' edges, a
 * filter goes to every page and saving keeps both pages in one record; a ticket (ID card, front and back)
 * is laid out on its A4 image, and a camera scan's pages are joined into one image by the puzzle screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Opens the camera page of [type] from the start, as its tile does. */
    private fun camera(type: RCOcrType): MainFunctionFragment {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = ProgramStart.start()
        UserManager.setUser(RCUser(uid = "7", vip = 1)) // a member (only tests set this): the puzzle saves for members
        RouterUtils.toOcr(main as AppCompatActivity, type)
        val page = ProgramStart.fragment(ProgramStart.next(main) as FragmentActivity, MainFunctionFragment::class.java)!!
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the camera starts
        return page
    }

    /** The camera takes a 400x300 picture of a [desk] coloured desk with a [paper] sheet at (80,60)-(320,240). */
    private fun take(page: MainFunctionFragment, desk: Int, paper: Int) {
        ProcessCameraProvider.deviceImage = File(app.cacheDir, "seen$desk.png").apply {
            val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).apply { drawColor(desk); drawRect(Rect(80, 60, 320, 240), Paint().apply { color = paper }) }
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        ProgramStart.tap(page.mDataBinding.btnCamera)
        ProgramStart.waitFor("the photo") { page.mDataBinding.btnCamera.isEnabled }
    }

    private fun assertEdgesFound(points: List<android.graphics.PointF>) {
        listOf(80 to 60, 320 to 60, 320 to 240, 80 to 240).zip(points.map { (it.x * 400).toInt() to (it.y * 300).toInt() }).forEach { (e, c) ->
            assertTrue("corner $c, expected near $e", Math.abs(c.first - e.first) <= 6 && Math.abs(c.second - e.second) <= 6)
        }
    }

    @Test
    fun bothSidesOfAnIdCardAreCroppedFilteredAndSavedAsOneTicket() {
        val page = camera(RCOcrType.PapersIdForeground)
        ProgramStart.tap(page.mDataBinding.btnStart)
        take(page, Color.rgb(235, 235, 235), Color.rgb(40, 40, 60))
        // With only the front taken, nothing goes on: the page asks for the back.
        val sides = ProgramStart.fragment(page.requireActivity(), RCPagesFragment::class.java)!!
        assertEquals(app.getString(R.string.frag_pages_id_back), sides.mDataBinding.txtHintTicket.text.toString())
        assertNull(shadowOf(page.requireActivity()).peekNextStartedActivity())
        take(page, Color.rgb(230, 230, 230), Color.rgb(60, 30, 30))

        val cropScreen = ProgramStart.next(page.requireActivity()) as FragmentActivity
        val crop = ProgramStart.fragment(cropScreen, TicketCropFragment::class.java)!!
        ProgramStart.waitFor("the crop of the front") { crop.dataList[0].points.size == 4 }
        assertEdgesFound(crop.dataList[0].points)
        crop.onFilterApplied(RCFilter.WhiteAndBlack)
        (crop.mDataBinding as TicketCropBinding).clickEvent!!.next()

        val ticket = ProgramStart.fragment(ProgramStart.next(cropScreen) as FragmentActivity, RCTicket540Fragment::class.java)!!
        val record = runBlocking { LocalRepository(app).queryRecords("") }.single { it.ocrType == RCOcrType.PapersIdForeground }
        val pages = runBlocking { LocalRepository(app).getRecord(record.id) }.ocrResult
        assertEquals(listOf(RCOcrType.PapersIdForeground, RCOcrType.PapersIdBackground), pages.map { it.ocrType })
        assertEquals(listOf(RCFilter.WhiteAndBlack, RCFilter.WhiteAndBlack), pages.map { it.filter })
        assertTrue(File(record.a4Image.imagePath).length() > 0)
        ProgramStart.waitFor("the ticket screen") { ticket.mDataBinding.tvTitle.text.toString() == record.recordName }

        // A watermark set and confirmed goes into the record; tapped again, the clear dialog takes it off.
        val stored = { runBlocking { LocalRepository(app).getRecord(record.id) }.a4Image.hasWatermark() }
        ticket.mDataBinding.watermarkButton.performClick()
        ticket.pdfWaterMarkDialog.value.run { mDataBinding.tvText.text = "样本"; confirm() }
        awaitMain { stored() }
        assertEquals(app.getString(R.string.remove_watermark), ticket.mDataBinding.tvWatermark.text.toString())
        ticket.mDataBinding.watermarkButton.performClick()
        val fragments = ticket.requireActivity().supportFragmentManager
        awaitMain { fragments.fragments.any { it is ClearWaterMarkDialog } }
        fragments.fragments.filterIsInstance<ClearWaterMarkDialog>().single().binding.tvClear.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        awaitMain { ticket.mDataBinding.tvWatermark.text.toString() == app.getString(R.string.add_watermark) }
        assertFalse(stored())
    }

    @Test
    fun twoScannedPagesAreSavedAsOneRecordAndJoinedIntoOneImage() {
        val page = camera(RCOcrType.CameraScan)
        take(page, Color.rgb(235, 235, 235), Color.rgb(40, 40, 60))
        take(page, Color.rgb(30, 30, 30), Color.rgb(220, 220, 210))
        ProgramStart.tap(page.mDataBinding.btnNext)

        val cropScreen = ProgramStart.next(page.requireActivity()) as FragmentActivity
        val crop = ProgramStart.fragment(cropScreen, CropMoreFragment::class.java)!!
        ProgramStart.waitFor("the crop of page 1") { crop.dataList[0].points.size == 4 }
        assertEdgesFound(crop.dataList[0].points)
        // the bottom bar's first button, auto-detect, shows its picture above its name
        val auto = crop.mDataBinding.bottomMoreRecycler.getChildAt(0) as TextView
        assertEquals(CropBottomType.AUTO.des, auto.text.toString())
        assertTrue((auto.compoundDrawables[1]?.intrinsicWidth ?: 0) > 0)
        crop.onFilterApplied(RCFilter.WhiteAndBlack)
        ProgramStart.tap(crop.mDataBinding.saveLiveData)

        val images = ProgramStart.next(cropScreen) as FragmentActivity
        val scan = ProgramStart.fragment(images, MultipleImageOcrFragment::class.java)!!.record!!
        val saved = runBlocking { LocalRepository(app).getRecord(scan.id) }
        assertEquals(listOf(RCFilter.WhiteAndBlack, RCFilter.WhiteAndBlack), saved.ocrResult.map { it.filter })
        PDDocument.load(File(saved.pdfConfig.pdfPath)).use { assertEquals(2, it.numberOfPages) }

        val list = ProgramStart.fragment(images, MultipleImageOcrFragment::class.java)!!
        ProgramStart.waitFor("the pages listed") { list.imageVm.getSize() == 2 }
        ProgramStart.tap(list.mDataBinding.btnLongImage)
        val puzzle = ProgramStart.fragment(ProgramStart.next(images) as FragmentActivity, RCV550PuzzleFragment::class.java)!!
        ProgramStart.tap(puzzle.mDataBinding.btnSave)
        ProgramStart.waitFor("the joined image") { runBlocking { LocalRepository(app).queryRecords("") }.size == 2 }
        val joined = runBlocking { LocalRepository(app).queryRecords("") }.first { it.id != scan.id }
        assertEquals(1, runBlocking { LocalRepository(app).getRecord(joined.id) }.ocrResult.size)
    }
}
