package com.solnero.androidpdfchanger.recog

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import appserver.AppServer
import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.imagecount.ScanCounter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Counting: the model list and file come from the server, the on-device counter counts the objects of a drawn image. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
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
        var boxes: ArrayList<ScanCounter.DetectedBox>? = null
        ScanCounter.INSTANCE.initialize()
        ScanCounter.INSTANCE.loadModel(model.localPath)
        ScanCounter.INSTANCE.runModel(bitmap, 0.5f, object : ScanCounter.ScanListener {
            override fun onStart() {}
            override fun ocrStep(detectedBoxes: ArrayList<ScanCounter.DetectedBox>) { boxes = detectedBoxes }
        })
        awaitMain { boxes != null }
        assertEquals(7, boxes!!.size)
        // boxes are in the source image's coordinates: the first disc spans about 50..150
        val first = boxes!!.minByOrNull { it.ocrStepLive.left + it.ocrStepLive.top }!!.ocrStepLive
        assertEquals(100f, first.centerX(), 3f)
        assertEquals(100f, first.width(), 4f)
    }
}
