/*
 * Reads the watermark image path from LocalPicToPDF on the IO dispatcher and returns it, possibly
 * null, to the suspended caller.
 */
package com.solnero.androidpdfchanger.ui.fragment

import com.solnero.androidpdfchanger.model.local.LocalPicToPDF
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 获取水印图片路径
 */
internal suspend fun waterMarkPath(): String? {
    var path: String? = null
    withContext(Dispatchers.IO) {
        path = LocalPicToPDF.getWatermarkPath()
    }
    return path
}
