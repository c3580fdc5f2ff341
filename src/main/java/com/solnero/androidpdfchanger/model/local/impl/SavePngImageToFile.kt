/*
 * Writes a bitmap as a quality-100 PNG into FileUtils' media compress output directory. The file
 * is named by the given name, or by a random UUID when the name is empty.
 */
package com.solnero.androidpdfchanger.model.local.impl

import android.graphics.Bitmap
import android.text.TextUtils

import com.solnero.androidpdfchanger.utils.FileUtils

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.util.UUID

suspend fun savePngImageToFile(bitmap: Bitmap, recycle: Boolean = false, name: String): File {

    val compressFormat = Bitmap.CompressFormat.PNG
    var filePathEditPng: String? = null

    filePathEditPng = if (TextUtils.isEmpty(name)) {
        FileUtils.getMediaCompressOutPut().absolutePath + "/" + UUID.randomUUID() + ".png"
    } else {
        File(FileUtils.getMediaCompressOutPut(), name).absolutePath
    }

    var bufferedOutputStream: BufferedOutputStream? = null
    try {
        val fileOutputStream = FileOutputStream(filePathEditPng)
        bufferedOutputStream = BufferedOutputStream(fileOutputStream)
        bitmap.compress(compressFormat, 100, bufferedOutputStream)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
        // A failed open or compress clears the path, so the !! on return throws instead of
        // yielding a File.
        filePathEditPng = null
    } finally {
        // Errors on flush or close are only printed, and the path is kept.
        try {
            if (bufferedOutputStream != null) {
                bufferedOutputStream.flush()
                bufferedOutputStream.close()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        // This runs in finally, so the bitmap is recycled whether or not the write succeeded.
        if (recycle) bitmap.recycle()
    }

    return File(filePathEditPng!!);
}
