/*
 * Turns one source photo into ID photos, one JPEG per background color in the spec, stored in the
 * caller's map keyed by color. The source is resized once into a PNG that is decoded and reused
 * for every color. For each color, createBitmap paints a gradient background under the photo,
 * whiteBorder frames only white, and writeFile stamps the spec dpi into the JPEG header. The PNG
 * and the source file are deleted afterwards.
 */
package com.solnero.androidpdfchanger.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import com.solnero.androidpdfchanger.R
import com.solnero.androidpdfchanger.utils.ContextProvider
import com.solnero.androidpdfchanger.model.bean.SpecInfo
import com.solnero.androidpdfchanger.utils.FileUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedHashMap
import java.util.UUID

internal suspend fun LocalServiceImpl.makeIdPhotos(path: String, specInfo: SpecInfo, result: LinkedHashMap<String, String>) = io {
    val saveFile = FileUtils.getDir("idPhoto")
    if (!saveFile.exists()) {
        saveFile.mkdir()
    }
    val fileName = saveFile.absolutePath + File.separator + UUID.randomUUID().toString() + ".png"
    // The decode below reads fileName, so this call has to leave the sized image there; a missing
    // or unreadable file makes every color come out null.
    ImageProcessor.Holder.process(path, fileName, specInfo.width, specInfo.height)
    val originalBitmap = BitmapFactory.decodeFile(fileName)
    val mArray = specInfo.colors
    for (item in mArray) {
        val bitmap: Bitmap? = if (originalBitmap != null) {
            // A null or zero-sized decode yields no bitmap, so this color gets no map entry.
            if (originalBitmap.height != 0 && originalBitmap.width != 0) {
                createBitmap(originalBitmap!!, item ?: "white")
            } else {
                null
            }
        } else {
            null
        }
        val startBitmap: Bitmap? = if (item == "white") {
            if (bitmap == null) null else whiteBorder(bitmap, specInfo)
        } else {
            bitmap
        }
        val jpgPath = UUID.randomUUID().toString() + ".jpeg"
        // A random name per color keeps the outputs in the temp folder from overwriting each
        // other.
        val jpegPath = if (startBitmap == null) null else writeFile(FileUtils.getTempOut().absolutePath, jpgPath, startBitmap, specInfo.dpi)
        if (jpegPath != null) {
            result[item] = jpegPath
        }
    }
    originalBitmap?.recycle()
    FileUtils.delete(fileName)
    // The source path is deleted as well, so the caller cannot reuse it.
    FileUtils.delete(path)
}

private fun createBitmap(originalBitmap: Bitmap, colorType: String): Bitmap {
    val width = originalBitmap.width
    val height = originalBitmap.height
    val bitmap = Bitmap.createBitmap(width, height, originalBitmap.config)
    val canvas = Canvas(bitmap)
    val paint = Paint()
    // Color keys map to a gradient through a label, and any unknown key falls back to the white
    // default.
    val type = when (colorType) {
        "red" -> {
            "红"
        }
        "red_gradual" -> {
            "红色渐变"
        }
        "gray_gradual" -> {
            "灰色渐变"
        }
        "blue" -> {
            "蓝"
        }
        "blue_gradual" -> {
            "蓝色渐变"
        }
        "white" -> {
            "白"
        }
        else -> "白"
    }
    val type1 = when (type) {
        "白" -> ReflectionFactory.DEFAULT
        "红" -> ReflectionFactory.RED
        "蓝" -> ReflectionFactory.BLUE
        "红色渐变" -> ReflectionFactory.RED_GRADUAL
        "灰色渐变" -> ReflectionFactory.GRAY_GRADUAL
        "渐变蓝" -> ReflectionFactory.BLUE_GRADUAL
        "蓝色渐变" -> ReflectionFactory.BLUE_GRADUAL
        else -> ReflectionFactory.DEFAULT
    }
    // The gradient runs top to bottom, and null positions spread its colors evenly.
    paint.shader = LinearGradient(
        0f,
        0f,
        0f,
        height.toFloat(),
        type1,
        null,
        Shader.TileMode.CLAMP
    )
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    canvas.save()
    // The photo is drawn after the fill, so its transparent pixels show the background.
    canvas.drawBitmap(originalBitmap, 0f, 0f, paint)
    return bitmap
}

// Puts the photo on a background frame whose width follows the spec width.
private fun whiteBorder(mBitmap: Bitmap, specInfo: SpecInfo): Bitmap {
    // The frame width is truncated to whole pixels: a spec width of 295 gives 3.57, so 3 px per
    // side and a canvas 6 px wider and taller than the photo.
    val border = (specInfo.width * 0.0121f).toInt()
    val bitmap: Bitmap = Bitmap.createBitmap(
        mBitmap.width + border * 2,
        mBitmap.height + border * 2,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    val context = ContextProvider.getContext()
    canvas.drawColor(context.resources.getColor(R.color.white))
    canvas.drawBitmap(mBitmap, border.toFloat(), border.toFloat(), null)
    return bitmap
}

private fun writeFile(dir: String, name: String, bitmap: Bitmap, dpi: Int): String? {
    var stream: FileOutputStream? = null
    try {
        val file = File(dir, name)
        stream = FileOutputStream(file)
        val byteStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteStream)
        val imageData = byteStream.toByteArray()
        // JFIF header: density unit (dots per inch), then X and Y density
        imageData[13] = 1
        // Each density is a big-endian 16-bit value, so dpi 300 becomes bytes 1 and 44. These
        // offsets assume the encoder writes a JFIF APP0 segment right after the start marker.
        imageData[14] = (dpi shr 8).toByte()
        imageData[15] = (dpi and 0xff).toByte()
        imageData[16] = (dpi shr 8).toByte()
        imageData[17] = (dpi and 0xff).toByte()
        stream.write(imageData)
        return file.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
    } finally {
        if (stream != null) {
            try {
                stream.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }
    // Null tells makeIdPhotos to leave this color out of the result.
    return null
}
