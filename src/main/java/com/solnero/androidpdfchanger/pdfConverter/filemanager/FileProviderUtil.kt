/*
 * Maps a File to a Uri for other apps: on API 24 and up a content Uri from the FileProvider under
 * a fixed authority, on older versions a plain file Uri.
 */
package com.solnero.androidpdfchanger.pdfConverter.filemanager

import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

/**
 * Builds URIs for files, through the FileProvider on Android versions above M.
 */
object FileProviderUtil {

    fun createFileUri(context: Context, file: File): Uri {
        val contentUri: Uri = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            FileProvider.getUriForFile(context, fileProviderName, file)
        } else {
            Uri.fromFile(file)
        }
        return contentUri
    }

    private val fileProviderName: String
        get() = "com.solnero.androidpdfchanger.fileprovider"

}
