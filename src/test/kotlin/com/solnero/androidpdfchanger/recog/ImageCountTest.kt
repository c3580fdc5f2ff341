package com.solnero.androidpdfchanger.recog

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import appserver.AppServer
import com.solnero.androidpdfchanger.imagecount.ModelManager
import android.graphics.BitmapFactory
import com.solnero.androidpdfchanger.AppHelper
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCOcrType
import com.solnero.androidpdfchanger.model.local.LocalRepository
import com.solnero.androidpdfchanger.model.local.impl.recognizeImage
import com.solnero.androidpdfchanger.pdfConverter.filemanager.AppDirMgr
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Counting: the model list and file come from the server; the on-device counter counts the objects of a photo and marks them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ImageCountTest {
    @Test
    fun downloadsTheModelAndCountsTheObjects() {
        AppServer.start()
        val context = RuntimeEnvironment.getApplication()
        val manager = ModelManager.INSTANCE
        val events = ArrayList<String>()
        manager.setOnModeManageListener(object : ModelManager.OnModeManageListener {
            override fun onItemSelected(position: Int) {}
            override fun onModelClick(position: Int) { events.add("model $position") }
            override fun onDownloadFailed(code: Int) { events.add("list failed $code") }
            override fun onDownloadError(position: Int, code: Int) { events.add("download failed $code") }
            override fun retryLoadModels() {}
            override fun onRetryDownload() { events.add("list") }
            override fun onDownloadModel(position: Int) {}
        })
        manager.requestModelList(context)
        awaitMain { events.isNotEmpty() }
        val index = manager.modelList.indexOfFirst { "SteelTubeCount".contains(it.name) }
        manager.requestDownloadModel(context, index)
        awaitMain { events.size > 1 }
        assertEquals(listOf("list", "model $index"), events)
        val model = manager.getModelBeanByIdx(index)
        assertFalse(model.needDownload())

        // seven steel tube ends: dark discs on a light ground
        val bitmap = Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(235, 235, 225))
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(40, 40, 50) }
        listOf(100f to 100f, 300f to 120f, 500f to 100f, 700f to 150f, 150f to 400f, 400f to 450f, 650f to 420f)
            .forEach { (x, y) -> canvas.drawCircle(x, y, 50f, paint) }
        val photo = File(context.cacheDir, "tubes.png").apply { outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
        AppHelper.context = context
        AppDirMgr.init(context)
        val page = RCOcrResultBean(ocrType = RCOcrType.SteelTubeCount, originalFile = photo.path)
        // the counter hands its result to the main thread, so the call runs off it while the test turns the main looper
        var result: Pair<String, String>? = null
        Thread { result = runBlocking { LocalRepository(context).recognizeImage("count", page, model) } }.start()
        awaitMain { result != null }
        val (marked, count) = result!!
        assertEquals("7", count)
        // the saved image has a red box round each tube: the first disc's box edge at x = 50
        val out = File(marked).readBytes().let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        assertEquals(800, out.width)
        val edge = out.getPixel(50, 100)
        assertTrue(Integer.toHexString(edge), Color.red(edge) > Color.green(edge) + 60)
    }
}
