package com.solnero.androidpdfchanger.camera

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.fragment.app.FragmentActivity
import com.obrodex.album.camerax.CameraFragment
import com.obrodex.album.camerax.PhotoListener
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.ui.view.FilterView
import com.solnero.androidpdfchanger.ui.view.SmartCropImageView
import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Scanning documents with the program's camera, crop and filter views: two pages are photographed (the camera
 * stand-in sees pictures the test made, the first a dark document on a light desk), the crop view finds the
 * document's edges, the second page is turned, both get the black-and-white filter, and they are saved as one
 * record of two pages and as a two-page PDF.
 * The scan screens that join these steps (CropMoreFragment, RCTicket540Fragment …) are still out of the build.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScanDocumentTest {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(400) {
            if (done()) return
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(5)
        }
        fail("timed out waiting for $what")
    }

    /** A 400x300 desk of [desk] colour with a [paper] sheet on [sheet]. */
    private fun picture(name: String, desk: Int, paper: Int, sheet: Rect): File {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).apply {
            drawColor(desk)
            drawRect(sheet, android.graphics.Paint().apply { color = paper })
        }
        return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test
    fun twoPagesAreCroppedAtTheDocumentEdgesFilteredAndSavedAsOneRecordAndPdf() {
        AppHelper.context = app
        AppDirMgr.init(app)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val root = FrameLayout(activity).apply { id = android.R.id.custom }
        activity.setContentView(root)
        val camera = CameraFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.custom, camera).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val photos = ArrayList<String>()
        camera.ioExecutor = object : PhotoListener {
            override fun onPhotoSaved(photoPath: String, photoUri: Uri) { photos.add(photoPath) }
            override fun onPhotoError(e: Exception) = fail("capture failed: $e")
        }
        val sheet = Rect(80, 60, 320, 240)
        for ((i, page) in listOf(
            picture("page1.png", Color.rgb(235, 235, 235), Color.rgb(40, 40, 60), sheet),
            picture("page2.png", Color.rgb(30, 30, 30), Color.rgb(220, 220, 210), Rect(50, 40, 350, 260))
        ).withIndex()) {
            ProcessCameraProvider.deviceImage = page
            camera.takePhoto(File(app.filesDir, "photos").apply { mkdirs() })
            waitFor("photo ${i + 1}") { photos.size == i + 1 }
        }

        val attrs = Robolectric.buildAttributeSet().build()
        val pages = photos.map { RCOcrResultBean(ocrType = RCOcrType.PhotoScan, originalFile = it) }
        pages.forEachIndexed { i, page ->
            val cropView = SmartCropImageView(activity, attrs)
            root.addView(cropView, FrameLayout.LayoutParams(400, 300))
            cropView.setData(page)
            waitFor("the crop of page ${i + 1}") { page.points.size == 4 }
            if (i == 1) {
                cropView.rotateBy90()
                waitFor("the turn") { page.rotate == 90 }
            }
        }
        // The crop found the dark sheet on page 1, not the whole picture: corners within a few pixels.
        val corners = pages[0].points.map { Pair((it.x * 400).toInt(), (it.y * 300).toInt()) }
        val expected = listOf(80 to 60, 320 to 60, 320 to 240, 80 to 240)
        corners.zip(expected).forEach { (c, e) ->
            assertTrue("corner $c, expected near $e", Math.abs(c.first - e.first) <= 6 && Math.abs(c.second - e.second) <= 6)
        }

        for ((i, page) in pages.withIndex()) {
            val filterView = FilterView(activity, null)
            root.addView(filterView, FrameLayout.LayoutParams(400, 300))
            page.filter = RCFilter.WhiteAndBlack
            filterView.setData(page)
            filterView.setFilter(RCFilter.WhiteAndBlack)
            var shown: Bitmap? = null
            waitFor("the filtered page ${i + 1}") {
                shown = (filterView.drawable as? BitmapDrawable)?.bitmap?.takeIf { it.width != 400 || it.height != 300 }
                shown != null
            }
            val done = shown!!
            // Cropped to the sheet (turned for page 2) and only black or white left.
            if (i == 0) assertEquals(240.0, done.width.toDouble(), 8.0) else assertEquals(220.0, done.width.toDouble(), 8.0)
            val c = done.getPixel(done.width / 2, done.height / 2)
            assertTrue(Color.red(c) == 0 || Color.red(c) == 255)
            page.cropFile = FileUtils.saveBitmap(done, name = "scan_page_$i")!!
        }

        val repository = LocalRepository(app)
        val record = runBlocking {
            repository.saveRecord(RCOcrRecordBean(recordName = "scan", ocrType = RCOcrType.PhotoScan), true, false, *pages.toTypedArray())
            repository.getRecord(pages[0].recordId)
        }
        assertEquals(2, record.ocrResult.size)
        val pdf = LocalPicToPDF.images2Pdf(record.ocrResult, RCPdfConfig(), "scan")
        PDDocument.load(File(pdf)).use { assertEquals(2, it.numberOfPages) }
    }
}
