/*
 * Copies each non-empty source path into the save directory under its own file name, creating the
 * directory if needed, and returns the paths of the copies that succeeded after handing them to
 * the media scanner.
 */
package com.solnero.androidpdfchanger.utils

import android.media.MediaScannerConnection
import android.text.TextUtils
import com.solnero.androidpdfchanger.AppHelper
import java.io.File

suspend fun save2Gallery(path: Array<String>): ArrayList<String> {
    val result = ArrayList<String>()
    // An empty input returns at once, without creating the save directory.
    if (path.isEmpty()) return result
    val saveFile = File(FileUtils.getSaveDir())
    if (!saveFile.exists()) {
        saveFile.mkdir()
    }

    path.forEach {
        if (!TextUtils.isEmpty(it)) {
            val newFile = File(saveFile, FileUtils.fileNameOf(it))
            val isOk = FileUtils.copyFile(it, newFile.absolutePath)
            if (isOk) {
                result.add(newFile.absolutePath)
            }
        }
    }
    if (result.isNotEmpty()) {
        // Scanning is skipped when no copy succeeded, so an empty array is never passed.
        MediaScannerConnection.scanFile(
            AppHelper.context,
            result.toTypedArray(),
            arrayOf("image/*"),
            null
        )
    }
    return result
}
