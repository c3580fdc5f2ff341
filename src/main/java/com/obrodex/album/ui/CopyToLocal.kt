package com.obrodex.album.ui

import android.content.ContentUris
import android.content.Context
import android.provider.MediaStore
import com.solnero.androidpdfchanger.AppHelper
import java.io.File

/**
 * Copies the media-store item named [displayName] of [mediaType] into the app's cache (album/) and returns the
 * copy's path; "" when no such item can be read.
 */
fun AppHelper.Companion.copyToLocal(context: Context, displayName: String, mediaType: Int): String {
    val uri = MediaStore.Files.getContentUri("external")
    val id = context.contentResolver.query(
        uri, arrayOf(MediaStore.MediaColumns._ID),
        "${MediaStore.MediaColumns.DISPLAY_NAME}=? AND ${MediaStore.Files.FileColumns.MEDIA_TYPE}=?",
        arrayOf(displayName, mediaType.toString()), null
    )?.use { if (it.moveToFirst()) it.getLong(0) else null } ?: return ""
    val target = File(File(context.cacheDir, "album").apply { mkdirs() }, displayName)
    return try {
        context.contentResolver.openInputStream(ContentUris.withAppendedId(uri, id))?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: return ""
        target.absolutePath
    } catch (e: Exception) {
        ""
    }
}
