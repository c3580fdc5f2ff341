package com.obrodex.album.ui

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import com.obrodex.frame.base.BetterBaseActivity
import com.obrodex.frame.base.BetterBaseFragment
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
    return copy(context, ContentUris.withAppendedId(uri, id), displayName)
}

/** The file path of the media-store item [id] (its [uri]); a copy in the app's cache when the store gives none. */
fun AppHelper.Companion.getFilePath(context: Context, uri: Uri?, id: Long): String {
    val itemUri = uri ?: ContentUris.withAppendedId(MediaStore.Files.getContentUri("external"), id)
    val path = context.contentResolver.query(itemUri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)
        ?.use { if (it.moveToFirst()) it.getString(0) else null }
    if (!path.isNullOrEmpty() && File(path).canRead()) return path
    return copy(context, itemUri, "media_$id")
}

private fun copy(context: Context, uri: Uri, name: String): String {
    val target = File(File(context.cacheDir, "album").apply { mkdirs() }, name)
    return try {
        context.contentResolver.openInputStream(uri)?.use { input ->
            target.outputStream().use { input.copyTo(it) }
        } ?: return ""
        target.absolutePath
    } catch (e: Exception) {
        ""
    }
}

/** False while a click follows the last one too closely. */
fun AppHelper.Companion.isClickAllowed(): Boolean = !isFastClick()

/** The fragment's activity, under the accessor name the album's callers use. */
fun BetterBaseFragment.getMActivity(): BetterBaseActivity = mActivity
