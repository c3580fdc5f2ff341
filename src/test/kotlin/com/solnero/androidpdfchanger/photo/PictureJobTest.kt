package com.solnero.androidpdfchanger.photo

import android.Manifest
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.album.ui.ImageListFragment
import com.obrodex.album.ui.RCAlbumActivity
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.camera.pickFromAlbum
import com.solnero.androidpdfchanger.camera.storePicture
import com.solnero.androidpdfchanger.global.Config
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.recog.awaitMain
import com.solnero.androidpdfchanger.ui.fragment.CropOneFragment
import com.solnero.androidpdfchanger.ui.fragment.RCInnerCropOneFragment
import com.solnero.androidpdfchanger.ui.fragment.picture.EnlargedPhotoPreviewFragment
import com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingHomeFragment
import com.solnero.androidpdfchanger.ui.fragment.picture.PictureProcessingResultPreviewFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration
import java.util.Random
import kotlin.math.abs

/**
 * From the start: each photo-repair tile's button opens the album, whose picture reaches the crop page; saving
 * there (the tile's free use) repairs it on the server into a kept record shown on the result page, whose save then
 * sends the user, now without a free use, to the cashier. A photo to enlarge gets its scale chosen on the scale page.
 * The album's camera cell takes the picture on the camera page instead.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PictureJobTest {
    /** A faded black-and-white photo: a grey ramp with grain, values within 100..160. */
    private val photo by lazy {
        val random = Random(3)
        storePicture(Bitmap.createBitmap(IntArray(240 * 200) { i -> (100 + i % 240 / 6 + random.nextInt(20)).let { Color.rgb(it, it, it) } }, 240, 200, Bitmap.Config.ARGB_8888))
    }

    /** Taps the tools tile [tile], picks the photo in the album from its button and saves it on the crop page. */
    private fun fromTile(main: FragmentActivity, tile: Int, type: RCOcrType): FragmentActivity {
        val home = ProgramStart.tapToolsTile(main, tile)
        assertEquals(type.des, ProgramStart.fragment(home, PictureProcessingHomeFragment::class.java)!!.mDataBinding.titleBar.tvTitle.text.toString())
        photo.length // in the device's media store
        pickFromAlbum(home) { ProgramStart.tap(ProgramStart.fragment(home, PictureProcessingHomeFragment::class.java)!!.mDataBinding.btnProcessing) }
        val cropPage = ProgramStart.next(home) as FragmentActivity
        val crop = ProgramStart.fragment(cropPage, CropOneFragment::class.java)!!
        assertEquals(listOf(photo), crop.requireArguments().getStringArrayList("paramOne"))
        var inner: RCInnerCropOneFragment? = null
        ProgramStart.waitFor("the crop page") { inner = crop.childFragmentManager.fragments.firstOrNull() as? RCInnerCropOneFragment; inner?.originalFileBean?.points?.size == 4 }
        Config.setCloudControlOpen(true)
        Config.prefs.edit().putInt("${type.name}_free_times", 1).commit()
        inner!!.mDataBinding.btnSave.performClick()
        return ProgramStart.next(cropPage) as FragmentActivity
    }

    private fun luma(c: Int) = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000

    /** What [type]'s repair raises: the range of light, the change from pixel to pixel, the colour. */
    private fun measure(type: RCOcrType, path: String): Int {
        val b = BitmapFactory.decodeFile(path)
        val px = IntArray(b.width * b.height).also { b.getPixels(it, 0, b.width, 0, 0, b.width, b.height) }
        return when (type) {
            RCOcrType.OldPhotoRepair -> px.maxOf(::luma) - px.minOf(::luma)
            RCOcrType.FuzzyFaceRepair -> (1 until px.size).sumOf { abs(luma(px[it]) - luma(px[it - 1])) } / px.size
            else -> px.sumOf { maxOf(Color.red(it), Color.green(it), Color.blue(it)) - minOf(Color.red(it), Color.green(it), Color.blue(it)) } / px.size
        }
    }

    @Test
    fun eachRepairTilesPhotoIsRepairedKeptAndShown() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = ProgramStart.start()
        val results = listOf(R.id.menu_old_photo_repair_icon to RCOcrType.OldPhotoRepair,
                R.id.menu_fuzzy_face_repair to RCOcrType.FuzzyFaceRepair, R.id.menu_paint_black_white_photo_icon to RCOcrType.PaintBlackAndWhitePhoto).map { (tile, type) ->
            val resultPage = fromTile(main, tile, type)
            val result = ProgramStart.fragment(resultPage, PictureProcessingResultPreviewFragment::class.java)!!
            val image = result.requireView().findViewById<ImageView>(R.id.imageView)
            awaitMain { image.drawable != null }
            val kept = runBlocking { LocalRepository(RuntimeEnvironment.getApplication()).getRecord(result.record.id, false, null) }
            assertEquals(type, kept.ocrType)
            assertEquals(type.des, result.mDataBinding.titleBar.tvTitle.text.toString())
            val (before, after) = kept.firstResult!!.let { measure(type, it.displayImage) to measure(type, it.downloadFile!!) }
            assertTrue("$type: $before -> $after", after > before * 3 / 2 + 5)
            result
        }

        // the free use is spent: the result page's save sends the user to the cashier, and nothing is saved
        ProgramStart.tap(results.last().requireView().findViewById<View>(R.id.save))
        assertTrue(ProgramStart.next(results.last().requireActivity()).javaClass.simpleName.startsWith("CashierAty"))
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPhotoIsEnlargedThreeTimesAtTheChosenScale() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val main = ProgramStart.start()
        val scalePage = fromTile(main, R.id.menu_image_pro_icon, RCOcrType.PhotoZoomPro)
        val scales = scalePage.findViewById<RecyclerView>(R.id.rv_scale)
        scales.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ProgramStart.tap(scalePage.findViewById<View>(R.id.tv_done))

        val resultPage = ProgramStart.next(scalePage) as FragmentActivity
        val result = ProgramStart.fragment(resultPage, EnlargedPhotoPreviewFragment::class.java)!!
        val image = result.requireView().findViewById<ImageView>(R.id.iv_image)
        awaitMain { image.drawable != null }
        val page = result.record.firstResult!!
        val size = { path: String -> BitmapFactory.decodeFile(path).let { it.width to it.height } }
        assertEquals(size(page.displayImage).let { (w, h) -> w * 3 to h * 3 }, size(page.downloadFile!!))
        assertEquals(RCOcrType.PhotoZoomPro, result.record.ocrType)
        assertEquals(RCOcrType.PhotoZoomPro.des, result.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun thePictureTakenFromTheAlbumsCameraCellGoesToTheCrop() {
        val (home, album, grid) = openRepairAlbum()
        awaitMain { grid.recyclerView.findViewHolderForAdapterPosition(0) != null }
        grid.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val camera = ProgramStart.next(album)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        camera.findViewById<View>(R.id.album_button).performClick()
        awaitMain { camera.isFinishing }
        val crop = ProgramStart.fragment(ProgramStart.next(home) as FragmentActivity, CropOneFragment::class.java)!!
        val taken = BitmapFactory.decodeFile(crop.requireArguments().getStringArrayList("paramOne")!!.single())
        assertEquals(240 to 200, taken.width to taken.height)
    }

    @Test
    fun theAlbumsCameraCellStillOpensTheCameraAfterAPhotoIsPreviewed() {
        val (_, album, grid) = openRepairAlbum()
        awaitMain { grid.recyclerView.findViewHolderForAdapterPosition(1) != null }
        // the photo after the camera cell opens its preview
        grid.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(ProgramStart.next(album) is RCAlbumActivity)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // back in the grid, the camera cell still opens the camera page, not a preview
        grid.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertFalse(ProgramStart.next(album) is RCAlbumActivity)
    }

    /** From the start, the old-photo repair tool's album (camera allowed, the device camera seeing [photo]): its page and grid. */
    private fun openRepairAlbum(): Triple<FragmentActivity, RCAlbumActivity, ImageListFragment> {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
        val main = ProgramStart.start()
        ProcessCameraProvider.deviceImage = File(photo)
        val home = ProgramStart.tapToolsTile(main, R.id.menu_old_photo_repair_icon)
        ProgramStart.tap(ProgramStart.fragment(home, PictureProcessingHomeFragment::class.java)!!.mDataBinding.btnProcessing)
        val album = ProgramStart.next(home) as RCAlbumActivity
        val grid = album.supportFragmentManager.findFragmentByTag(RCAlbumActivity.TAG) as ImageListFragment
        return Triple(home, album, grid)
    }
}
