/*
 * Sets up a long_image cache directory and an empty bitmap list, then runs collectLongPages inside
 * an ocrRequest block with the PDF path, password, activity, page size, cache path and list.
 */
package com.solnero.androidpdfchanger.ui.fragment

import android.app.Activity
import android.graphics.Bitmap
import com.solnero.androidpdfchanger.ui.fragment.QuickPdfTransformFragment.QuickTransformViewModel
import com.solnero.androidpdfchanger.utils.FileUtils
import shared.core.core.request.ocrRequest

suspend fun getLongImagePages(
    model: QuickTransformViewModel,
    path: String,
    pwd: String,
    activity: Activity,
    longPageSize: Int,
) {
    // The absolute path string of the cache directory is what collectLongPages receives.
    val baseCache = FileUtils.getCacheDir("long_image").absolutePath
    val result = ArrayList<Bitmap>()
    ocrRequest {
        collectLongPages(
            model,
            path,
            pwd,
            activity,
            longPageSize,
            baseCache,
            result
        )
    }

}
