package com.solnero.androidpdfchanger.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import com.solnero.androidpdfchanger.model.bean.RCMask
import com.solnero.androidpdfchanger.model.bean.RCOcrResultBean
import com.solnero.androidpdfchanger.model.bean.RCPdfConfig
import com.solnero.androidpdfchanger.model.bean.RCPdfDirection
import com.solnero.androidpdfchanger.model.bean.RCPdfSize
import com.solnero.androidpdfchanger.model.bean.RCSignBean
import com.solnero.androidpdfchanger.utils.ContextProvider
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle
import org.apache.pdfbox.pdmodel.encryption.AccessPermission
import org.apache.pdfbox.pdmodel.encryption.StandardProtectionPolicy
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * 本地图片转 PDF：每张图片一页，按记录的 PDF 设置（纸张、方向、压缩、水印、密码）生成
 */
object LocalPicToPDF {

    /** The longest side an image is decoded to (A4 at 300 dpi). */
    private const val MAX_SIDE = 3508

    /** The last failure of opening or writing a PDF; readers clear it after use. */
    @JvmStatic
    var lastError: Exception? = null

    /** The same last failure, under the name other callers use. */
    @JvmStatic
    var lastException: Exception?
        get() = lastError
        set(value) {
            lastError = value
        }

    /** The app's text watermark image, made once in the cache folder. */
    @get:JvmName("watermarkPath")
    @JvmStatic
    val watermarkPath: String
        get() = getWatermarkPath()

    @JvmStatic
    fun getWatermarkPath(): String {
        val context = ContextProvider.getContext()
        val file = File(context.cacheDir, "water_mark")
        if (!file.exists() || file.length() == 0L) {
            val label = context.applicationInfo.loadLabel(context.packageManager).toString()
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.GRAY
                alpha = 160
                textSize = 48f
            }
            val width = paint.measureText(label).toInt().coerceAtLeast(1) + 24
            val height = (paint.fontMetrics.bottom - paint.fontMetrics.top).toInt() + 24
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            Canvas(bitmap).drawText(label, 12f, 12f - paint.fontMetrics.top, paint)
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            bitmap.recycle()
        }
        return file.absolutePath
    }

    /** Number of pages of the PDF at [path], or -1 when it cannot be opened (the cause is kept in [lastError]). */
    @JvmStatic
    @JvmOverloads
    fun getPageCount(path: String?, password: String? = ""): Int {
        if (path.isNullOrEmpty() || !File(path).exists()) return -1
        return try {
            PDDocument.load(File(path), password ?: "").use { it.numberOfPages }
        } catch (e: Exception) {
            lastError = e
            -1
        }
    }

    @JvmStatic
    fun images2Pdf(list: List<RCOcrResultBean>, config: RCPdfConfig, name: String): String =
        writePdf(config, list.map { it.displayImage to it.signs }, name)

    @JvmStatic
    fun createPdf(list: List<RCOcrResultBean>, config: RCPdfConfig, name: String): String =
        images2Pdf(list, config, name)

    @JvmStatic
    fun ocrResultList2Pdf(list: List<RCOcrResultBean>, config: RCPdfConfig, name: String): String =
        images2Pdf(list, config, name)

    /**
     * Writes one page per readable image to <files>/pdf/<name>.pdf and returns its path.
     * Returns "" when no page could be written (the cause is kept in [lastError]).
     */
    @JvmStatic
    fun imagePathList2Pdf(config: RCPdfConfig, paths: List<String>, name: String): String =
        writePdf(config, paths.map { it to emptyList<RCSignBean>() }, name)

    /** One page per readable image, with the signatures placed on it drawn in. */
    private fun writePdf(config: RCPdfConfig, pages: List<Pair<String, List<RCSignBean>>>, name: String): String {
        val dir = File(ContextProvider.getContext().filesDir, "pdf").apply { mkdirs() }
        val out = File(dir, "${name.ifEmpty { System.currentTimeMillis().toString() }}.pdf")
        val quality = when (config.compressLevel) {
            0 -> 90
            1 -> 70
            else -> 50
        }
        return try {
            PDDocument().use { document ->
                for ((path, signs) in pages) {
                    val bitmap = decode(path) ?: continue
                    val marked = drawMarks(drawSigns(bitmap, signs), config)
                    addPage(document, marked, config, quality)
                    marked.recycle()
                }
                if (document.numberOfPages == 0) return ""
                if (config.password.isNotEmpty()) {
                    val policy = StandardProtectionPolicy(config.password, config.password, AccessPermission())
                    policy.encryptionKeyLength = 128
                    document.protect(policy)
                }
                document.save(out)
            }
            out.absolutePath
        } catch (e: Exception) {
            lastError = e
            out.delete()
            ""
        }
    }

    private fun decode(path: String): Bitmap? {
        if (path.isEmpty() || !File(path).exists()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        var sample = 1
        while (bounds.outWidth / sample > MAX_SIDE || bounds.outHeight / sample > MAX_SIDE) sample *= 2
        return BitmapFactory.decodeFile(path, BitmapFactory.Options().apply { inSampleSize = sample })
    }

    /**
     * Draws each signature picture where it was placed: its matrix maps the picture (at its
     * width × height) onto the page as shown (pageWidth × pageHeight), scaled here to the image.
     */
    private fun drawSigns(source: Bitmap, signs: List<RCSignBean>): Bitmap {
        if (signs.isEmpty()) return source
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()
        val canvas = Canvas(bitmap)
        for (sign in signs) {
            val picture = BitmapFactory.decodeFile(sign.path) ?: continue
            val matrix = Matrix()
            sign.floatArray?.let { matrix.setValues(it) }
            if (sign.width > 0 && sign.height > 0) {
                matrix.preScale(sign.width.toFloat() / picture.width, sign.height.toFloat() / picture.height)
            }
            if (sign.pageWidth > 0 && sign.pageHeight > 0) {
                matrix.postScale(bitmap.width.toFloat() / sign.pageWidth, bitmap.height.toFloat() / sign.pageHeight)
            }
            canvas.drawBitmap(picture, matrix, Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG))
            picture.recycle()
        }
        return bitmap
    }

    /** Draws the user's text watermark across the image and, when kept, the app's watermark in its corner. */
    private fun drawMarks(source: Bitmap, config: RCPdfConfig): Bitmap {
        val mask: RCMask? = config.mask
        val text = mask?.text?.toString().orEmpty()
        if (text.isEmpty() && !config.haveAdMask) return source
        val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
        source.recycle()
        val canvas = Canvas(bitmap)
        if (mask != null && text.isNotEmpty()) {
            val scale = bitmap.width / 360f
            val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = mask.textColor.color
                val a = mask.alpha.toFloat()
                alpha = (if (a <= 1f) a * 255 else a).toInt().coerceIn(0, 255)
                textSize = mask.textSize.toFloat() * scale
            }
            val step = (paint.measureText(text) + paint.textSize * 2).coerceAtLeast(1f)
            canvas.save()
            canvas.rotate(-30f, bitmap.width / 2f, bitmap.height / 2f)
            val span = maxOf(bitmap.width, bitmap.height) * 1.5f
            var y = -span / 2
            while (y < bitmap.height + span / 2) {
                var x = -span / 2
                while (x < bitmap.width + span / 2) {
                    canvas.drawText(text, x, y, paint)
                    x += step
                }
                y += paint.textSize * 4
            }
            canvas.restore()
        }
        if (config.haveAdMask) {
            BitmapFactory.decodeFile(getWatermarkPath())?.let { mark ->
                val w = bitmap.width / 4
                val h = (mark.height * w.toFloat() / mark.width).toInt()
                val margin = bitmap.width / 40
                canvas.drawBitmap(
                    mark, null,
                    Rect(bitmap.width - w - margin, bitmap.height - h - margin, bitmap.width - margin, bitmap.height - margin),
                    null
                )
                mark.recycle()
            }
        }
        return bitmap
    }

    private fun pageSize(config: RCPdfConfig, imageWidth: Int, imageHeight: Int): PDRectangle {
        val base = when (config.size) {
            RCPdfSize.A3 -> PDRectangle.A3
            RCPdfSize.A4 -> PDRectangle.A4
            RCPdfSize.A5 -> PDRectangle.A5
            RCPdfSize.B4 -> PDRectangle(709f, 1001f)
            RCPdfSize.B5 -> PDRectangle(499f, 709f)
            else -> return PDRectangle(imageWidth.toFloat(), imageHeight.toFloat())
        }
        val landscape = when (config.direction) {
            RCPdfDirection.Horizontal -> true
            RCPdfDirection.Vertical -> false
            RCPdfDirection.Auto -> imageWidth > imageHeight
        }
        return if (landscape) PDRectangle(base.height, base.width) else base
    }

    /** Adds a page holding the image as JPEG, scaled to fit and centred. */
    private fun addPage(document: PDDocument, bitmap: Bitmap, config: RCPdfConfig, quality: Int) {
        val jpeg = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, quality, jpeg)
        val image = PDImageXObject(
            document, ByteArrayInputStream(jpeg.toByteArray()), COSName.DCT_DECODE,
            bitmap.width, bitmap.height, 8, PDDeviceRGB.INSTANCE
        )
        val box = pageSize(config, bitmap.width, bitmap.height)
        val page = PDPage(box)
        document.addPage(page)
        val scale = minOf(box.width / bitmap.width, box.height / bitmap.height)
        val w = bitmap.width * scale
        val h = bitmap.height * scale
        PDPageContentStream(document, page).use {
            it.drawImage(image, (box.width - w) / 2, (box.height - h) / 2, w, h)
        }
    }
}
