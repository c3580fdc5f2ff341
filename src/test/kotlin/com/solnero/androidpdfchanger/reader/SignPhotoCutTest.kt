package com.solnero.androidpdfchanger.reader

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import appserver.AppServer
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.repository.impl.RemoteServices
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialModel
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialRepoImpl
import com.solnero.androidpdfchanger.pdfConverter.net.material.MaterialService
import java.io.FileOutputStream
import android.os.Looper
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SignPhotoCutTest {

    private fun <T> await(read: () -> T?): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            read()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** J9, a signature cut from a photo: the material server keeps the ink, drops the paper, and the sign is saved. */
    @Test
    fun signatureCutFromPhotoKeepsTheInk() {
        AppServer.start()
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        val repository = LocalRepository(app)
        // a photo of a signature: a dark blue stroke on light paper
        val photo = File(app.cacheDir, "sign.png")
        val shot = Bitmap.createBitmap(300, 120, Bitmap.Config.ARGB_8888).apply { eraseColor(0xFFF0F0E8.toInt()) }
        Canvas(shot).drawLine(20f, 60f, 280f, 70f, Paint().apply { color = 0xFF102080.toInt(); strokeWidth = 10f })
        FileOutputStream(photo).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }

        val model = MaterialModel(MaterialRepoImpl(RemoteServices.create(MaterialService::class.java)), repository)
        model.getSignCropBitmap(RCOcrResultBean(originalFile = photo.absolutePath, isCropAll = true))
        val path = await { model.mMaterialRespLive.value }
        assertEquals(path, runBlocking { repository.loadAll() }.single().signPicPath)
        val cut = BitmapFactory.decodeFile(path)
        // enlarged to 1000 px on its longer side; the paper is transparent, the ink kept
        assertEquals(1000, cut.width)
        assertEquals(0, Color.alpha(cut.getPixel(10, 10)))
        val ink = cut.getPixel(500, 216)
        assertTrue(Color.alpha(ink) == 255 && Color.blue(ink) > Color.red(ink))
    }
}
