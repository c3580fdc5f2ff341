/*
 * Measures an image file once, at construction, and keeps a target size for it. Setting scale
 * recomputes the target dimensions from the measured ones. Quality is only stored here.
 */
package com.solnero.androidpdfchanger.model.bean

import fakeawt.Dimension

import java.io.File

import com.solnero.androidpdfchanger.utils.MagickHelper

class ConvertImageInfo(path: String? = null) {
    val path: String? = path
    var width = 0
    var height = 0
    var targetWidth = 0
    var targetHeight = 0
    var length: Long = 0
    var quality = 100
    var scale: Float = 1f
        set(scale) {
            field = scale
            targetWidth = (scale * width).toInt()
            targetHeight = (scale * height).toInt()
        }

    init {
        // A null path skips measuring, so every size stays 0. Any exception is printed and
        // swallowed, and fields not yet assigned keep their defaults.
        try {
            path?.let {
                val size: Dimension = MagickHelper.getDimension(it)
                width = size.width
                height = size.height
                targetWidth = width
                targetHeight = height
                // This is the size in KiB by integer division, so a 1500-byte file gives 1.
                length = File(it).length() / 1024
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun toString(): String {
        return "ConvertImageInfo(path=$path, width=$width, height=$height, targetWidth=$targetWidth, targetHeight=$targetHeight, length=$length, quality=$quality, scale=$scale)"
    }

}
