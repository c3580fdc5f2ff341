package com.solnero.androidpdfchanger.reader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.alibaba.android.arouter.launcher.ARouter
import com.solnero.androidpdfchanger.ProgramStart
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.pdfConverter.frag.PdfSignCropFragment
import com.solnero.androidpdfchanger.recog.awaitMain
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignPhotoCutTest {

    /**
     * A signature cut from a photo: its crop screen ("/app/pdfSignPhotoCrop", as the sign screen
     * opens it) sends it to the material server, which keeps the ink and drops the paper; the sign is saved.
     */
    @Test
    fun signatureCutFromPhotoKeepsTheInk() {
        val main = ProgramStart.start()
        val app = RuntimeEnvironment.getApplication()
        // a photo of a signature: a dark blue stroke on light paper
        val photo = File(app.cacheDir, "sign.png")
        val shot = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFF0F0E8.toInt()) }
        Canvas(shot).drawLine(20f, 60f, 280f, 70f, Paint().apply { color = 0xFF102080.toInt(); strokeWidth = 10f })
        FileOutputStream(photo).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        ARouter.getInstance().build("/app/pdfSignPhotoCrop").withString("paramOne", photo.absolutePath)
            .withSerializable("paramTwo", RCOcrType.PdfSign).navigation(main, 1)
        val host = ProgramStart.next(main)
        val crop = ProgramStart.fragment(host as androidx.fragment.app.FragmentActivity, PdfSignCropFragment::class.java)!!
        awaitMain { crop.mDataBinding.cropView.drawable != null }
        ProgramStart.tap(crop.mDataBinding.tvSave)
        awaitMain { host.isFinishing }
        val cut = BitmapFactory.decodeFile(runBlocking { LocalRepository(app).loadAll() }.single().signPicPath)
        // enlarged to 1000 px on its longer side; the paper is transparent, the ink kept
        assertEquals(1000, cut.width)
        val pixels = IntArray(cut.width * cut.height).also { cut.getPixels(it, 0, cut.width, 0, 0, cut.width, cut.height) }
        assertTrue(pixels.any { Color.alpha(it) == 0 })
        assertTrue(pixels.any { Color.alpha(it) == 255 && Color.blue(it) > Color.red(it) + 50 })
    }
}
