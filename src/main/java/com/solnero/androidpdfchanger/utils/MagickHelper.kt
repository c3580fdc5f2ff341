package com.solnero.androidpdfchanger.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import fakeawt.Dimension
import magick.MagickException
import java.io.File
import java.io.FileOutputStream

/**
 * 图片尺寸、缩放与按大小压缩
 */
object MagickHelper {

    /** The pixel size of the image file. */
    @JvmStatic
    @Throws(MagickException::class)
    fun getDimension(path: String): Dimension {
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, options)
        if (options.outWidth <= 0 || options.outHeight <= 0) throw MagickException("not an image: $path")
        return Dimension(options.outWidth, options.outHeight)
    }

    /** Writes the image scaled to [width] x [height] to [destPath]; true when written. */
    @JvmStatic
    @Throws(MagickException::class)
    fun resize(path: String, destPath: String, width: Int, height: Int): Boolean {
        val source = BitmapFactory.decodeFile(path) ?: throw MagickException("not an image: $path")
        val scaled = Bitmap.createScaledBitmap(source, width.coerceAtLeast(1), height.coerceAtLeast(1), true)
        try {
            return write(scaled, destPath, formatOf(destPath), 100)
        } finally {
            if (scaled != source) scaled.recycle()
            source.recycle()
        }
    }

    /**
     * Writes the image as JPEG to [destPath] with the highest quality whose file is at most
     * [targetSize] bytes, halving the pixel size when even the lowest quality is too large.
     */
    @JvmStatic
    @Throws(MagickException::class)
    fun compressToSize(path: String, targetSize: Long, destPath: String) {
        var bitmap = BitmapFactory.decodeFile(path) ?: throw MagickException("not an image: $path")
        try {
            while (true) {
                for (quality in 95 downTo 5 step 10) {
                    if (!write(bitmap, destPath, Bitmap.CompressFormat.JPEG, quality)) {
                        throw MagickException("cannot write $destPath")
                    }
                    if (File(destPath).length() <= targetSize) return
                }
                if (bitmap.width <= 16 || bitmap.height <= 16) return
                val smaller = Bitmap.createScaledBitmap(bitmap, bitmap.width / 2, bitmap.height / 2, true)
                bitmap.recycle()
                bitmap = smaller
            }
        } finally {
            bitmap.recycle()
        }
    }

    private fun formatOf(path: String): Bitmap.CompressFormat = when (File(path).extension.lowercase()) {
        "png" -> Bitmap.CompressFormat.PNG
        "webp" -> @Suppress("DEPRECATION") Bitmap.CompressFormat.WEBP
        else -> Bitmap.CompressFormat.JPEG
    }

    private fun write(bitmap: Bitmap, destPath: String, format: Bitmap.CompressFormat, quality: Int): Boolean =
        FileOutputStream(destPath).use { bitmap.compress(format, quality, it) }
}
