package com.solnero.androidpdfchanger.model.local.impl

import com.solnero.androidpdfchanger.utils.MagickHelper
import fakeawt.Dimension

/** Image size and resizing for the ID photos, on [MagickHelper]. */
class ImageProcessor private constructor() {

    /** Width and height of the image at [path]. */
    fun getImageSize(path: String): Dimension = MagickHelper.getDimension(path)

    companion object Holder {
        @JvmStatic
        val instance: ImageProcessor by lazy { ImageProcessor() }

        /** Writes the image at [path] scaled to [width] x [height] to [destPath]. */
        @JvmStatic
        fun process(path: String, destPath: String, width: Int, height: Int): Boolean =
            MagickHelper.resize(path, destPath, width, height)
    }
}
