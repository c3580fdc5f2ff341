package com.solnero.androidpdfchanger.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import java.io.FileOutputStream

/**
 * 拍照后按 EXIF 方向把照片转正
 */
object PhotoBitmapUtils {

    @JvmStatic
    fun readPictureDegree(path: String?): Int = ImageUtils.getExifOrientation(path)

    /** Writes the photo turned upright next to the app's cache and returns its path ("" when it fails). */
    @JvmStatic
    fun amendRotatePhoto(path: String, context: Context): String {
        val degree = readPictureDegree(path)
        val source = BitmapFactory.decodeFile(path) ?: return ""
        val upright = ImageUtils.rotateBitmapByDegree(source, degree)
        val dir = File(context.cacheDir, "photo").apply { mkdirs() }
        val out = File(dir, "rotate_${System.currentTimeMillis()}.jpg")
        return try {
            FileOutputStream(out).use { upright.compress(Bitmap.CompressFormat.JPEG, 100, it) }
            out.absolutePath
        } catch (e: Exception) {
            ""
        } finally {
            upright.recycle()
        }
    }
}
