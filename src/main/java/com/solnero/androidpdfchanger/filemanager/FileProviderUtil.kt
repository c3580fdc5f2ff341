/*
 * Turns a File into a URI another app can open. On API levels above 23 this is a content URI from
 * the AndroidX FileProvider; otherwise it is a plain file URI.
 */
package com.solnero.androidpdfchanger.filemanager

import android.content.Context
import android.net.Uri
import android.os.Build

import androidx.core.content.FileProvider

import java.io.File

object FileProviderUtil {
    fun createFileUri(context: Context, file: File): Uri {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val fileProviderName: String = getFileProviderName()
            return FileProvider.getUriForFile(context, fileProviderName, file)
        }
        return Uri.fromFile(file)
    }

    private fun getFileProviderName(): String {
        return "com.solnero.androidpdfchanger.fileprovider"
    }
}
