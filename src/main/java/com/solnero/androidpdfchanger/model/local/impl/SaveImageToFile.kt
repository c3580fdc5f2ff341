/*
 * Saves a bitmap under the given name through FileUtils.saveBitmap, passing the recycle flag on,
 * and wraps the returned path in a File.
 */
package com.solnero.androidpdfchanger.model.local.impl

import android.graphics.Bitmap

import com.solnero.androidpdfchanger.utils.FileUtils

import java.io.File

suspend fun saveImageToFile(bitmap: Bitmap, name: String, recycle: Boolean = false): File {
    val result = FileUtils.saveBitmap(bitmap, recycle, name = name)

    return File(result)
}
