package com.solnero.androidpdfchanger.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.solnero.androidpdfchanger.imagecount.ModelManager
import com.solnero.androidpdfchanger.imagecount.ScanCounter
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.ex.OcrException
import com.solnero.androidpdfchanger.utils.FileUtils
import kotlinx.coroutines.suspendCancellableCoroutine
import java.io.File
import kotlin.coroutines.resume

/** Confidence (and overlap) cutoff of the counting model. */
private const val COUNT_THRESHOLD = 0.5f

/**
 * Counts the objects on the page's image with the chosen on-device model: the image with a numbered box on each
 * object is saved under [folderName]; returns its path and the count.
 */
internal suspend fun LocalServiceImpl.recognizeImage(
    folderName: String,
    bean: RCOcrResultBean,
    modelBean: ModelManager.ModelBean
): Pair<String, String> {
    if (modelBean.needDownload()) throw OcrException(20007)
    val source = File(bean.displayImage).takeIf { it.isFile }?.readBytes()
        ?.let { BitmapFactory.decodeByteArray(it, 0, it.size) } ?: throw OcrException(20018)
    val counter = ScanCounter.INSTANCE
    counter.initialize()
    counter.loadModel(modelBean.localPath)
    val boxes = suspendCancellableCoroutine<ArrayList<ScanCounter.DetectedBox>> { cont ->
        counter.runModel(source, COUNT_THRESHOLD, object : ScanCounter.ScanListener {
            override fun onStart() {}
            override fun onDetected(detectedBoxes: ArrayList<ScanCounter.DetectedBox>) = cont.resume(detectedBoxes)
        })
    }
    return io {
        val marked = source.copy(Bitmap.Config.ARGB_8888, true)
        val canvas = Canvas(marked)
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE; color = Color.RED; strokeWidth = maxOf(2f, marked.width / 300f)
        }
        val label = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; textSize = maxOf(12f, marked.width / 40f) }
        boxes.forEachIndexed { i, box ->
            canvas.drawRect(box.bounds, stroke)
            canvas.drawText((i + 1).toString(), box.bounds.left, box.bounds.top - 2, label)
        }
        val out = File(FileUtils.getDir(folderName), File(bean.displayImage).nameWithoutExtension + "_count.jpg")
        out.outputStream().use { marked.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        out.absolutePath to boxes.size.toString()
    }
}
