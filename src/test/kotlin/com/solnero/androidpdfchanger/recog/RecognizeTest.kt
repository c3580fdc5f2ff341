package com.solnero.androidpdfchanger.recog

import android.app.Application
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import appserver.AppServer
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.model.repository.impl.OcrRepositoryImpl
import com.solnero.androidpdfchanger.model.repository.impl.recognize
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.ui.fragment.CropTranOcrAction
import com.solnero.androidpdfchanger.ui.fragment.CropTranViewModel
import org.robolectric.shadows.ShadowToast
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** OCR (and camera translation's reading step), old-photo repair and enlarging of a page through the OCR repository and the server stand-in. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecognizeTest {
    @get:Rule
    val tmp = TemporaryFolder()
    private val repo by lazy { OcrRepositoryImpl() }

    @Before
    fun server() {
        // what the start (RecognizeApp) sets up: the app context and its folders
        AppHelper.context = RuntimeEnvironment.getApplication()
        AppDirMgr.init(RuntimeEnvironment.getApplication())
        AppServer.start()
    }

    private fun image(w: Int, h: Int, draw: (Canvas) -> Unit): String {
        val bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        draw(Canvas(bmp))
        val f = tmp.newFile("page${System.nanoTime()}.png")
        f.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return f.absolutePath
    }

    // read through a byte array: decodeFile needs java.io opened to Robolectric's native graphics
    private fun decode(path: String) = File(path).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }

    @Test
    fun printedTextIsReadIntoThePage() = runBlocking {
        val path = image(700, 260) { c ->
            c.drawColor(Color.WHITE)
            val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 48f }
            c.drawText("HELLO", 30f, 90f, p); c.drawText("WORLD", 330f, 90f, p)
            c.drawText("OCR", 30f, 200f, p); c.drawText("TEST", 230f, 200f, p); c.drawText("LINE", 460f, 200f, p)
        }
        val page = repo.recognize(RCOcrResultBean(ocrType = RCOcrType.Image2Word, originalFile = path))
        assertEquals(listOf("HELLO WORLD", "OCR TEST LINE"), page.textContent.lines())
        assertEquals(listOf("HELLO WORLD", "OCR TEST LINE"), page.wordsPosition.map { it.words })
        assertTrue(page.wordsPosition[0].top < page.wordsPosition[1].top)
    }

    @Test
    fun aBlankPageIsRefusedWithTheServersMessage() = runBlocking {
        val path = image(200, 100) { it.drawColor(Color.WHITE) }
        val e = runCatching { repo.recognize(RCOcrResultBean(ocrType = RCOcrType.Image2Word, originalFile = path)) }.exceptionOrNull()
        assertTrue(e is OcrException)
        assertEquals(20013, (e as OcrException).errorCode)
    }

    @Test
    fun cameraTranslationReadsThePageIntoANewRecordOrRefusesABlankOne() = runBlocking {
        val local = LocalRepository(RuntimeEnvironment.getApplication())
        val vm = CropTranViewModel(local, repo)
        val path = image(600, 120) { c ->
            c.drawColor(Color.WHITE)
            val p = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.BLACK; textSize = 48f }
            c.drawText("CAMERA", 30f, 80f, p); c.drawText("TEXT", 330f, 80f, p)
        }
        CropTranOcrAction(vm, RCOcrResultBean(ocrType = RCOcrType.CameraTranslate, originalFile = path)).run()
        val record = vm.ocrResult.value!!
        val stored = local.getRecord(record.id)
        assertEquals(RCOcrType.CameraTranslate, stored.ocrType)
        assertEquals("CAMERA TEXT", stored.firstResult!!.txtContentLine)

        val blank = image(200, 100) { it.drawColor(Color.WHITE) }
        CropTranOcrAction(vm, RCOcrResultBean(ocrType = RCOcrType.CameraTranslate, originalFile = blank)).run()
        assertEquals("识别内容为空", ShadowToast.getTextOfLatestToast())
        assertEquals(record, vm.ocrResult.value)
    }
}
