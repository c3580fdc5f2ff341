package com.solnero.androidpdfchanger.ui.component

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.util.Size
import com.solnero.androidpdfchanger.model.localbean.PhotoBean
import com.solnero.androidpdfchanger.net.bean.MyException
import com.solnero.pdfkits.pdfiumwraper.PageOperation
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesOutputCallback
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * Writes the photos one page each into the PDF at outFilePath. pageSize: 0 each photo's own size, 1 all
 * at the widest photo's width, 2 A4, 3 A3, 4 A4 landscape, 5 A3 landscape (the photo centred; with
 * addBlankPage it keeps a margin). quality is the JPEG quality of the pages.
 */
internal class ProcessImage2pdfSource(
    private val comp: HdLocalConverterComp, private val outFilePath: String,
    private val origPhotos: ArrayList<PhotoBean>, private val pageSize: Int, private val quality: Int,
    private val addBlankPage: Boolean, private val callback: FileProcessCallback
) : SingleOnSubscribe<Boolean> {

    private fun degree(path: String): Int = try {
        when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
            ExifInterface.ORIENTATION_ROTATE_180 -> 180
            ExifInterface.ORIENTATION_ROTATE_90 -> 90
            ExifInterface.ORIENTATION_ROTATE_270 -> 270
            else -> 0
        }
    } catch (e: Exception) {
        0
    }

    override fun subscribe(emitter: SingleEmitter<Boolean>) {
        if (comp.isDestroy || comp.isStop) {
            emitter.tryOnError(MyException(6767, "任务终止"))
            return
        }
        File(outFilePath).delete()
        val photos = origPhotos.filter { File(it.path!!).exists() }
        val total = photos.sumOf { File(it.path!!).length() }.coerceAtLeast(1)
        val maxWidth = photos.maxOfOrNull {
            val o = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeFile(it.path, o)
            if (degree(it.path!!) % 180 == 90) o.outHeight else o.outWidth
        } ?: 0
        var done = 0L
        var pageIndex = 0
        val writer = comp.pdfiumWraper
        writer?.outputPages(outFilePath, object : PdfiumPagesOutputCallback {
            override fun output(page: PageOperation): Boolean {
                val photo = photos[pageIndex++]
                val decoded = BitmapFactory.decodeFile(photo.path)
                val bitmap = Bitmap.createBitmap(decoded, 0, 0, decoded.width, decoded.height,
                    Matrix().apply { postRotate(degree(photo.path!!).toFloat()) }, true)
                var w = bitmap.width.toDouble()
                var h = bitmap.height.toDouble()
                when (pageSize) {
                    1 -> { h = maxWidth * h / w; w = maxWidth.toDouble() }
                    2 -> { w = 210 * 72 / 25.4; h = 297 * 72 / 25.4 }
                    3 -> { w = 297 * 72 / 25.4; h = 420 * 72 / 25.4 }
                    4 -> { w = 297 * 72 / 25.4; h = 210 * 72 / 25.4 }
                    5 -> { w = 420 * 72 / 25.4; h = 297 * 72 / 25.4 }
                }
                page.setSize(w, h)
                val jpg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }.toByteArray()
                if (pageSize == 1) {
                    page.addJpgBytes(jpg, 0.0, 0.0, w, h)
                } else {
                    val dest = comp.calculateInSampleSize(Size(bitmap.width, bitmap.height), (if (addBlankPage) w * 0.9 else w).toInt(), h.toInt())
                    page.addJpgBytes(jpg, (w - dest.width) / 2.0, (h - dest.height) / 2.0, dest.width.toDouble(), dest.height.toDouble())
                }
                bitmap.recycle()
                done += File(photo.path!!).length()
                comp.mHandler?.post { callback.onProcessProgress((done * 100 / total).toInt()) }
                return true
            }

            override fun outputContine(): Boolean = !comp.isDestroy && !comp.isStop && pageIndex < photos.size

            override fun outputStart(outDoc: PdfiumDocument?): Boolean = false

            override fun outputEnd(): Boolean = false
        })
        if (writer == null || pageIndex < photos.size) {
            emitter.tryOnError(MyException(6767, "任务终止"))
            return
        }
        emitter.onSuccess(true)
    }
}
