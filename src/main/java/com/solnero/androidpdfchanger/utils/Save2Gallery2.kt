/*
 * Runs the same copy-then-scan flow: each non-empty path is copied into the save directory, which
 * is created if missing, and the paths of the successful copies are returned after scanning.
 */
package com.solnero.androidpdfchanger.utils

import android.media.MediaScannerConnection
import android.text.TextUtils
import com.solnero.androidpdfchanger.AppHelper
import java.io.File

suspend fun save2Gallery2(path: Array<String>): ArrayList<String> {
    val result = ArrayList<String>()
    if (path.isEmpty()) return result
    val saveFile = File(FileUtils.getSaveDir())
    if (!saveFile.exists()) {
        saveFile.mkdir()
    }

    path.forEach {
        if (!TextUtils.isEmpty(it)) {
            val newFile = File(saveFile, FileUtils.fileNameOf(it))
            // A failed copy is left out of the result without any error.
            val isOk = FileUtils.copyFile(it, newFile.absolutePath)
            if (isOk) {
                result.add(newFile.absolutePath)
            }
        }
    }
    if (result.isNotEmpty()) {
        // No MIME types are passed here, unlike the image-only variant.
        MediaScannerConnection.scanFile(AppHelper.context, result.toTypedArray(), null, null)
    }
    return result
}
