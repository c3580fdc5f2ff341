package com.solnero.androidpdfchanger.pdfConverter.filemanager

import android.content.Context
import android.os.Environment
import java.io.File

/**
 * Resolves the app's directories by name, creating them on the way: files and cache under the
 * app's external storage (internal storage when that is missing), and folders on the SD card root.
 */
class BaseDirHelper(private val context: Context) {

    fun getFileDir(name: String): String =
        dir(context.getExternalFilesDir(null) ?: context.filesDir, name)

    fun getCacheDir(name: String): String =
        dir(context.externalCacheDir ?: context.cacheDir, name)

    fun getSdCardDir(name: String): String =
        dir(Environment.getExternalStorageDirectory(), name)

    private fun dir(root: File, name: String): String {
        val dir = if (name.isEmpty()) root else File(root, name)
        if (!dir.exists()) dir.mkdirs()
        return dir.absolutePath
    }
}
