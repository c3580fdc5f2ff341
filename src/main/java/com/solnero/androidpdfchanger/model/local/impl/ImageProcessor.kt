package com.solnero.androidpdfchanger.model.local.impl

import com.solnero.androidpdfchanger.utils.MagickHelper
import fakeawt.Dimension

/** Image size and resizing for the ID photos, on [MagickHelper]. */
class ImageProcessor private constructor() {

    /** Width and height of the image at [path]. */
    fun getImageSize(path: String): Dimension = MagickHelper.getDimension(path)

    /** Writes the image at [path] scaled by [scale] to [destPath]; true when written. */
    fun scaleImage(path: String, destPath: String, scale: Float): Boolean {
        val size = getImageSize(path)
        return MagickHelper.resize(path, destPath, Math.round(size.width * scale), Math.round(size.height * scale))
    }

    /** Writes the image at [path] as a JPEG of at most [maxSize] bytes to [destPath]; true when written. */
    fun compressImage(path: String, maxSize: Long, destPath: String): Boolean {
        MagickHelper.compressToSize(path, maxSize, destPath)
        return java.io.File(destPath).let { it.isFile && it.length() <= maxSize }
    }

    companion object Holder {
        @JvmStatic
        val instance: ImageProcessor by lazy { ImageProcessor() }

        /** Writes the image at [path] scaled to [width] x [height] to [destPath]. */
        @JvmStatic
        fun process(path: String, destPath: String, width: Int, height: Int): Boolean =
            MagickHelper.resize(path, destPath, width, height)
    }
}
