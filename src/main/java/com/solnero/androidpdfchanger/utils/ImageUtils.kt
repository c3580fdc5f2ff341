package com.solnero.androidpdfchanger.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.util.Size
import androidx.exifinterface.media.ExifInterface
import java.io.File

/**
 * 图片方向与旋转
 */
object ImageUtils {

    /** The rotation in degrees that the photo's EXIF orientation asks for (0 when none or unreadable). */
    @JvmStatic
    fun getExifOrientation(path: String?): Int {
        if (path.isNullOrEmpty()) return 0
        return try {
            when (ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> 90
                ExifInterface.ORIENTATION_ROTATE_180 -> 180
                ExifInterface.ORIENTATION_ROTATE_270 -> 270
                else -> 0
            }
        } catch (e: Exception) {
            0
        }
    }

    /** A copy of [bitmap] turned clockwise by [degree]; the source is recycled when a new bitmap was made. */
    @JvmStatic
    fun rotateBitmapByDegree(bitmap: Bitmap, degree: Int): Bitmap {
        if (degree % 360 == 0) return bitmap
        val matrix = Matrix().apply { postRotate(degree.toFloat()) }
        val rotated = try {
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: OutOfMemoryError) {
            return bitmap
        }
        if (rotated != bitmap) bitmap.recycle()
        return rotated
    }

    @JvmStatic
    fun image2byte(path: String): ByteArray = File(path).readBytes()

    /** The pixel size of the image file, read from its header only. */
    @JvmStatic
    fun getImageSize(path: String?): Size {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        return Size(options.outWidth.coerceAtLeast(0), options.outHeight.coerceAtLeast(0))
    }
}
