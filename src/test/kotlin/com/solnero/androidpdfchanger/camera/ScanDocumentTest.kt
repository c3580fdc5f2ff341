package com.solnero.androidpdfchanger.camera

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.camera.lifecycle.ProcessCameraProvider
import com.obrodex.album.camerax.CameraFragment
import com.obrodex.album.camerax.PhotoListener
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCFilter
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.adapter.CropPageAdapter
import com.solnero.androidpdfchanger.ui.fragment.CropMoreFragment
import com.solnero.androidpdfchanger.ui.fragment.RCCropImageInnerFragment
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.apache.pdfbox.pdmodel.PDDocument
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * J11, scanning documents: two pages are photographed with the program's camera (the camera stand-in sees
 * pictures the test made, the first a dark sheet on a light desk), the crop screen for several pages
 * (CropMoreFragment, /app/cropMore, as a camera scan) finds the first sheet's edges, the second page is turned,
 * the black-and-white filter goes to every page, and saving keeps them as one record of two pages with a
 * two-page PDF. The screens are shown over the started program until the route table is in the build.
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
            drawRect(sheet, Paint().apply { color = paper })
        }
        return File(app.cacheDir, name).apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }

    @Test
    fun twoPagesAreCroppedAtTheDocumentEdgesTurnedFilteredAndSavedAsOneRecordAndPdf() {
        val main = ProgramStart.start()
        val camera = CameraFragment()
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, camera).commitNow()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        val photos = ArrayList<String>()
        camera.ioExecutor = object : PhotoListener {
            override fun onPhotoSaved(photoPath: String, photoUri: Uri) { photos.add(photoPath) }
            override fun onPhotoError(e: Exception) = fail("capture failed: $e")
        }
        for ((i, page) in listOf(
            picture("page1.png", Color.rgb(235, 235, 235), Color.rgb(40, 40, 60), Rect(80, 60, 320, 240)),
            picture("page2.png", Color.rgb(30, 30, 30), Color.rgb(220, 220, 210), Rect(50, 40, 350, 260))
        ).withIndex()) {
            ProcessCameraProvider.deviceImage = page
            camera.takePhoto(File(app.filesDir, "photos").apply { mkdirs() })
            waitFor("photo ${i + 1}") { photos.size == i + 1 }
        }
        main.supportFragmentManager.beginTransaction().remove(camera).commitNow()

        // The photos go to the crop screen as the camera hands them on (RouterUtils.navigateToCropMore).
        val crop = CropMoreFragment().apply {
            arguments = Bundle().apply {
                putStringArrayList("paramOne", photos)
                putSerializable("paramTwo", RCOcrType.CameraScan)
            }
        }
        main.supportFragmentManager.beginTransaction().add(android.R.id.content, crop).commitNow()
        val pages = crop.dataList
        waitFor("the crop of page 1") { pages[0].points.size == 4 }
        // The crop found the dark sheet on page 1, not the whole picture: corners within a few pixels.
        val corners = pages[0].points.map { Pair((it.x * 400).toInt(), (it.y * 300).toInt()) }
        listOf(80 to 60, 320 to 60, 320 to 240, 80 to 240).zip(corners).forEach { (e, c) ->
            assertTrue("corner $c, expected near $e", Math.abs(c.first - e.first) <= 6 && Math.abs(c.second - e.second) <= 6)
        }

        // The second page is shown and turned a quarter.
        crop.mDataBinding.vpCropMore.currentItem = 1
        ProgramStart.idle()
        val second = (crop.mDataBinding.vpCropMore.adapter as CropPageAdapter).getItem(1) as RCCropImageInnerFragment
        waitFor("the crop of page 2") { pages[1].points.size == 4 }
        second.mDataBinding.cropImage.rotateBy90()
        waitFor("the turn") { pages[1].rotate == 90 }
        // The filter dialog's "apply to all pages".
        second.mDataBinding.cropImage.setFilter(RCFilter.WhiteAndBlack)
        crop.onFilterApplied(RCFilter.WhiteAndBlack)

        crop.mDataBinding.saveLiveData.performClick()
        val repository = LocalRepository(app)
        val record = run {
            var found: com.solnero.androidpdfchanger.model.bean.RCOcrRecordBean? = null
            waitFor("the saved record") {
                found = runBlocking { repository.queryRecords("") }.firstOrNull { it.ocrType == RCOcrType.CameraScan && it.pdfConfig.pdfPath.isNotEmpty() }
                found != null
            }
            runBlocking { repository.getRecord(found!!.id) }
        }
        assertEquals(listOf(photos[0], photos[1]), record.ocrResult.map { it.originalFile })
        assertEquals(listOf(0, 90), record.ocrResult.map { it.rotate })
        assertEquals(listOf(RCFilter.WhiteAndBlack, RCFilter.WhiteAndBlack), record.ocrResult.map { it.filter })
        PDDocument.load(File(record.pdfConfig.pdfPath)).use { assertEquals(2, it.numberOfPages) }
    }
}
