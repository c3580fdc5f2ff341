package com.solnero.androidpdfchanger.mainfunc

import android.graphics.Bitmap
import android.graphics.Color
import androidx.camera.lifecycle.ProcessCameraProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.ocr.open
import com.solnero.androidpdfchanger.ui.fragment.MainFunctionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import com.solnero.androidpdfchanger.AppHelper
import androidx.recyclerview.widget.RecyclerView
import com.obrodex.album.camerax.CameraLightMode
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.manager.UserManager
import org.robolectric.RuntimeEnvironment
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration
import android.os.Looper
import org.robolectric.Shadows.shadowOf

/** From the camera: the picture-to-PDF page collects each photo the device camera takes. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CameraPageTest {
    @Test
    fun aCaptureIsCollectedOnThePicToPdfPage() {
        val main = ProgramStart.start()
        ProcessCameraProvider.deviceImage = File(main.cacheDir, "seen.png").apply {
            outputStream().use { Bitmap.createBitmap(IntArray(320 * 240) { Color.GRAY }, 320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // RouterUtils.toOcr(PicToPDF)'s route, once its permissions are granted
        val page = open(main, ARouter.getInstance().build("/app/camera").withInt("cameraType", 10)
            .withSerializable("paramTwo", RCOcrType.PicToPDF), MainFunctionFragment::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the camera starts
        ProgramStart.tap(page.mDataBinding.btnCamera)
        repeat(300) {
            if (page.currentHelper!!.hasPhotos()) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(10)
        }
        assertEquals(1, page.currentHelper!!.selectedPhotos().size)
        assertEquals("1", page.mDataBinding.tvNum.text.toString())
    }

    /** Adding pages to a picture PDF with one free page left: a second shot is refused, so the one taken goes back to the PDF. */
    @Test
    fun addingStopsAtTheFreePagesAndHandsThemBack() {
        val main = ProgramStart.start()
        ProcessCameraProvider.deviceImage = File(main.cacheDir, "seen.png").apply {
            outputStream().use { Bitmap.createBitmap(IntArray(320 * 240) { Color.GRAY }, 320, 240, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        // Img2PdfFragment's route to add pages, its PDF holding 49 of the 50
        val page = open(main, ARouter.getInstance().build("/app/ocr").withInt("index", 10).withBoolean("batchOcr", false)
            .withBoolean("isImg2ADD", true).withSerializable("ocrType", RCOcrType.PicToPDF).withBoolean("isBackHomeShowVip", false)
            .withStringArrayList("photoList", ArrayList()).withInt("diyNumber", 1), MainFunctionFragment::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // the camera starts
        fun shoot(count: Int) {
            while (AppHelper.isFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            ProgramStart.tap(page.mDataBinding.btnCamera)
            repeat(300) {
                if (page.currentHelper!!.selectedPhotos().size >= count) return
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                Thread.sleep(10)
            }
        }
        shoot(1)
        shoot(2)
        assertEquals(1, page.currentHelper!!.selectedPhotos().size)
        while (AppHelper.isFastClick()) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        ProgramStart.tap(page.mDataBinding.btnNext)
        assertTrue(page.requireActivity().isFinishing)
    }

    /** The flash button's list of modes; the one chosen is kept and the list closes. */
    @Test
    fun theFlashButtonKeepsTheChosenMode() {
        val main = ProgramStart.start()
        val page = open(main, ARouter.getInstance().build("/app/camera").withInt("cameraType", 10)
            .withSerializable("paramTwo", RCOcrType.PicToPDF), MainFunctionFragment::class.java)
        ProgramStart.tap(page.mDataBinding.flashButton)
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow!!
        val modes = popup.contentView.findViewById<RecyclerView>(R.id.rv_light_list)
        ProgramStart.idle()
        assertEquals(4, modes.adapter!!.itemCount)
        modes.findViewHolderForAdapterPosition(1)!!.itemView.performClick() // the second: on
        assertEquals(CameraLightMode.OPEN, UserManager.lightMode)
        assertFalse(popup.isShowing)
    }
}
