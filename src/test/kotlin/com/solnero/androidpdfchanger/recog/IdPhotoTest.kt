package com.solnero.androidpdfchanger.recog

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import appserver.AppServer
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.model.bean.TwoInchSpecInfo
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.local.impl.makePrintIdPhoto
import com.solnero.androidpdfchanger.model.repository.impl.IdPhotoService
import com.solnero.androidpdfchanger.model.repository.impl.RemoteServices
import com.solnero.androidpdfchanger.model.repository.impl.IdPhotoRepoImpl
import com.solnero.androidpdfchanger.model.repository.impl.UserRepositoryImpl
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * ID photo at two specs: the ID-photo repository has the server cut the person out of the portrait (uploadMask), the
 * local repository puts the cut-out on each background colour of the spec at the spec's size, and the print sheet lays
 * copies out on 4x6 inch.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IdPhotoTest {
    private fun decode(path: String) = File(path).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    @Test
    fun portraitBecomesIdPhotosOfTwoSpecsAndAPrintSheet() = runBlocking {
        val app = RuntimeEnvironment.getApplication()
        AppHelper.context = app
        AppDirMgr.init(app)
        AppServer.start()
        // a portrait on a plain grey-green ground: head and shoulders
        val bmp = Bitmap.createBitmap(300, 400, Bitmap.Config.ARGB_8888)
        Canvas(bmp).apply {
            drawColor(Color.rgb(200, 210, 200))
            drawOval(100f, 60f, 200f, 190f, Paint().apply { color = Color.rgb(230, 180, 150) })
            drawRect(60f, 190f, 240f, 400f, Paint().apply { color = Color.rgb(30, 30, 60) })
        }
        val portrait = File(FileUtils.getTempDir(), "portrait.png").apply { outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        val local = LocalRepository(app)
        val repo = IdPhotoRepoImpl(RemoteServices.create(IdPhotoService::class.java), local, UserRepositoryImpl())
        val oneInch = SpecInfo(spec = 1, name = "一寸", width = 295, height = 413, colors = listOf("blue", "red"))
        val twoInch = TwoInchSpecInfo.let { SpecInfo(it.spec, it.tab, it.name, width = it.width, height = it.height, colors = listOf("blue", "red")) }
        for (spec in listOf(oneInch, twoInch)) {
            // the repository uploads an upright copy and downloads the cut-out
            val mask = repo.getMask("", "", portrait.path, spec.spec.toString(), spec.width, spec.height)
            assertTrue(File(mask).isFile)

            val photos = local.getMaskMap(mask, spec)
            assertEquals(listOf("blue", "red"), photos.keys.toList())
            val blue = decode(photos["blue"]!!)
            assertEquals(spec.width to spec.height, blue.width to blue.height)
            // the ground is the chosen colour now, the person is kept
            assertEquals(Color.rgb(0x3C, 0x90, 0xE8), blue.getPixel(5, 5) or 0xff000000.toInt())
            assertEquals(Color.rgb(0xF0, 0x00, 0x01), decode(photos["red"]!!).getPixel(5, 5) or 0xff000000.toInt())
            assertTrue(Color.blue(blue.getPixel(spec.width / 2, spec.height - 5)) < 120)

            val sheet = decode(makePrintIdPhoto(photos["blue"]!!))
            assertEquals(1200 * 1800, sheet.width * sheet.height)
        }
        // the repository refuses no photo and a photo too narrow for an ID photo, with its messages
        val noPhoto = runCatching { repo.getMask("", "", "", "1", 295, 413) }.exceptionOrNull()
        assertEquals("参数错误", noPhoto?.message)
        val strip = File(FileUtils.getTempDir(), "strip.png").apply {
            outputStream().use { Bitmap.createBitmap(1000, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val narrow = runCatching { repo.getMask("", "", strip.path, "1", 295, 413) }.exceptionOrNull()
        assertEquals("不支持的图片尺寸", narrow?.message)
    }
}
